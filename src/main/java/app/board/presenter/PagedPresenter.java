/*
 * Adds page-by-page rank loading to DataPresenter, using its own loader whose results are appended
 * through PagedListCallback.
 */
package app.board.presenter;

import app.market.rank.RankPresenter;
import app.model.CoinInfo;

public class PagedPresenter extends DataPresenter<CoinInfo> {
    protected RankPresenter pagedLoader = new RankPresenter();

    public void loadPage(String productType, int page) {
        this.pagedLoader.loadRankLists(productType, page, new PagedListCallback(this));
    }
}
