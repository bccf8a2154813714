/*
 * Drives the coin detail screen. On attach it builds a history loader whose data source reads
 * chart points back through the weakly held view's presenter. Chart, coin-detail, comment and
 * reply requests then go to that loader or to a lazily created discussion repository, each with a
 * callback bound to this presenter. attach must run before any load method, because the loader
 * only exists after it. Posting a comment or reply first checks login, and stops without any
 * request if the login screen was opened instead.
 */
package com.briviria.android.ui.main.market.tab.detail;

import android.content.Context;

import app.coin.history.CoinHistoryLoader;
import app.discuss.api.DiscussRepo;
import app.market.page.MarketPage;
import app.model.CategoryItem;
import app.model.KLinePoint;
import app.model.Stock;
import app.mvp.BasePresenter;
import app.prefs.AuthPrefs;
import com.briviria.android.ui.main.login.FbLoginActivity;
import com.briviria.android.ui.main.market.tab.detail.view.MarketDetailView;

import java.lang.ref.WeakReference;
import java.util.List;

public class MarketDiscussPresenter extends BasePresenter<MarketDetailView> {

    private CoinHistoryLoader historyLoader;
    private DiscussRepo discussRepo;

    /**
     * Gives the loader access to chart points through a weak reference, so the loader does not
     * keep the view alive. Each getter returns null once the reference or the view is gone.
     */
    public static class DiscussDataSource implements MarketPage {

        private WeakReference<MarketDetailView> viewRef;

        public DiscussDataSource(WeakReference<MarketDetailView> ref) {
            viewRef = ref;
        }

        @Override
        public List<KLinePoint> getItems() {
            if (viewRef != null && viewRef.get() != null) {
                return viewRef.get().getPresenter().getItems();
            }
            return null;
        }

        @Override
        public KLinePoint getFirst() {
            if (viewRef != null && viewRef.get() != null) {
                return viewRef.get().getPresenter().getFirstItem();
            }
            return null;
        }

        @Override
        public KLinePoint getLast() {
            if (viewRef != null && viewRef.get() != null) {
                return viewRef.get().getPresenter().getLastItem();
            }
            return null;
        }

    }

    @Override
    public void attach(Context context, MarketDetailView view) {
        super.attach(context, view);
        // A new loader is built on every attach, which replaces any earlier one. The data source
        // wraps the view reference taken from the base presenter after super.attach.
        historyLoader = new CoinHistoryLoader(new DiscussDataSource(mViewRef));
    }

    public void loadMoreKLine(Stock stock, String timestamp) {
        historyLoader.loadNewer(stock.market, stock.industry, stock.area, timestamp,
                new CommentsLoadCallback(this));
    }

    public void loadCoinDetail(String market, String industry, String area){
        historyLoader.fetchCoinDetail(market,industry,area,  new CoinDetailCallback(this) );
    }

    public void loadKLine(Stock stock, String timestamp) {
        CommentListCallback callback = new CommentListCallback(this);
        // The "CMAGG" market, matched case-insensitively, loads the latest points. Every other
        // market loads older points. Both paths share one callback.
        if (stock.market.equalsIgnoreCase("CMAGG")) {
            historyLoader.loadLatest(stock, timestamp, callback);
        } else {
            historyLoader.loadOlder(stock, timestamp, callback);
        }
    }

    public void publishComment(String symbol, String content) {
        // checkLogin returns true when it has opened the login screen, so the post is skipped. The
        // source string records which action triggered the login.
        if (checkLogin("publish_discuss")) return;

        // The repository is created on the first comment or reply and reused after that.
        if (discussRepo == null) {
            discussRepo = new DiscussRepo();
        }
        discussRepo.postCoinDiscussion(symbol, content, new ReplyCallback(this));
    }

    public void reply(CategoryItem discuss, String replyContent) {
        if (checkLogin("publish_reply_discuss")) return;

        if (discussRepo == null) {
            discussRepo = new DiscussRepo();
        }
        // The callback keeps the original discussion so the reply result can be shown beside it.
        discussRepo.postReply(discuss.id, replyContent, new DiscussReplyCallback( this,discuss ));
    }


    /**
     * 检查登录
     */
    private boolean checkLogin(String source) {
        // Returns false, meaning the caller may proceed, only when isNonAndroidUser() is true. In
        // any other case it starts the login activity with the list name and source, and returns
        // true.
        if (AuthPrefs.getInstance().isNonAndroidUser()) {
            return false;
        }
        FbLoginActivity.start(getContext(), "market_discuss_list", source);

        return true;
    }

}
