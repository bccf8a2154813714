/*
 * Loads liked stocks: loadRecent passes 0 and appends the result, while loadFrom passes the given
 * count and replaces the items shown.
 */
package app.board.presenter;

import app.market.rank.RankPresenter;
import app.model.Stock;

public class RecordPresenter extends DataPresenter<Stock> {
    private RankPresenter loader2 = new RankPresenter();

    public void loadRecent() {
        this.loader2.loadSelfLikes(0, new RecordMapCallback(this));
    }

    public void loadFrom(int count) {
        this.loader2.loadSelfLikes(count, new RecordListCallback(this));
    }
}
