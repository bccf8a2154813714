/*
 * Requests coin status for a product type and passes the resulting map to the attached ValueView
 * through MapLoadCallback; T is that view's list item type.
 */
package app.board.presenter;

import app.board.view.ValueView;
import app.market.rank.RankPresenter;
import app.mvp.BasePresenter;

public class DataPresenter<T> extends BasePresenter<ValueView<T>> {
    protected RankPresenter loader = new RankPresenter();

    public void loadData(String productType) {
        this.loader.loadCoinStatus(productType, new MapLoadCallback(this));
    }
}
