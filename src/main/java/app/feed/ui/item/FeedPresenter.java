/*
 * Carries out the per-post actions of a feed row: like and unlike, the more menu with delete or
 * dislike, and share links. Liking and the menu first pass checkLogin, which opens the login
 * screen and stops unless AuthPrefs reports isNonAndroidUser. Server calls go through
 * feedRepository with callbacks. LikeCallback and DeleteCallback post NativeEvent messages on the
 * EventBus, and LikeCallback also tells the attached FeedView to refresh. showMoreMenu rebuilds
 * menuTitles and menuColors for each menu, and FeedMenuListener reads them later.
 */
package app.feed.ui.item;

import de.greenrobot.event.EventBus;

import android.os.Bundle;

import app.analytics.AnalyticsLogger;
import app.api.share.ShareService;
import app.event.model.NativeEvent;
import app.feed.paging.EmptyBounds;
import app.feed.store.FeedManager;
import app.feed.store.FeedRepository;
import app.feed.store.FeedTableResolver;
import app.http.callback.BooleanResultCallback;
import app.http.error.RequestError;
import app.model.Post;
import app.mvp.BasePresenter;
import app.prefs.AuthPrefs;
import app.resource.drawable.ColorRes;
import app.resource.drawable.StringRes;
import app.util2.CollectionUtils;
import app.util2.ToastUtils;

import com.briviria.android.ui.main.dialog.ActionSheetDialog;
import com.briviria.android.ui.main.login.FbLoginActivity;
import com.brivotec.utils.app.AppContextHolder;

import java.util.ArrayList;
import java.util.List;

class FeedPresenter extends BasePresenter<FeedView> {
    private ShareService draftStore;
    /**
     * FeedMenuListener calls delete and dislike on this directly.
     */
    FeedManager feedRepository = new FeedManager(new FeedRepository(), EmptyBounds.getInstance());
    /**
     * Time of the last accepted like tap. Each FeedViewHolder creates its own presenter, so the
     * wait applies per row.
     */
    private long lastLikeTime;
    private List<Integer> menuColors;
    List<String> menuTitles;

    /**
     * Used for both delete and dislike. On success it posts a feed_delete event for the post; on
     * failure it shows a network-error toast.
     */
    static class DeleteCallback extends BooleanResultCallback {
        private final Post feed;

        DeleteCallback(Post post) {
            this.feed = post;
        }

        @Override
        protected void onFailure(RequestError requestError) {
            super.onFailure(requestError);
            ToastUtils.showShort(AppContextHolder.getContext(), StringRes.net_error);
        }

        @Override
        protected void onSuccessful(Boolean bool) {
            super.onSuccessful(bool);
            EventBus.getDefault().post(new NativeEvent(this.feed, "feed/feed_delete", NativeEvent.EventSource.FROM_NATIVE));
        }
    }

    private void buildMenu(Post post) {
        // The lists are created only when missing or empty; otherwise they are reused and cleared.
        // Either way, index 0 ends up as cancel and index 1 as delete or dislike.
        if (CollectionUtils.isEmpty(this.menuTitles) || CollectionUtils.isEmpty(this.menuColors)) {
            this.menuTitles = new ArrayList();
            this.menuColors = new ArrayList();
        }
        this.menuTitles.clear();
        this.menuColors.clear();
        this.menuTitles.add(getString(StringRes.cm_cancel));
        this.menuColors.add(Integer.valueOf(ColorRes.cm_color_408EF5));
        if (post.target.symbol.equals("discloses")) {
            // Delete is offered only on a disclose post whose author equals the signed-in auth
            // info.
            if (AuthPrefs.getInstance().getAuthInfo().equals(post.author)) {
                this.menuTitles.add(getString(StringRes.cm_delete));
                this.menuColors.add(Integer.valueOf(ColorRes.cm_delete_text_red_color));
            } else {
                this.menuTitles.add(getString(StringRes.cm_dislike_feed));
                this.menuColors.add(Integer.valueOf(ColorRes.cm_color_408EF5));
            }
        } else {
            this.menuTitles.add(getString(StringRes.cm_dislike_feed));
            this.menuColors.add(Integer.valueOf(ColorRes.cm_color_408EF5));
        }
    }

    void showMoreMenu(Post post) {
        // The last argument names the action that is passed to the login screen.
        if (checkLogin(post, post.target.symbol, "more")) {
            buildMenu(post);
            new ActionSheetDialog(this.menuTitles, this.menuColors, getContext()).present(new FeedMenuListener(this, post));
            Bundle bundle = new Bundle();
            bundle.putString("pos", post.type == 2 ? post.target.symbol : "me_disclose");
            bundle.putString("feedType", post.target.symbol);
            AnalyticsLogger.getInstance().logEvent(post.target.symbol.equals("discloses") && AuthPrefs.getInstance().getAuthInfo().equals(post.author) ? "click_delete_disclose" : "click_feed_menu", bundle);
        }
    }

    void toggleLike(Post post) {
        // ignore taps within 1.5 s of the previous one
        if (checkLogin(post, post.target.symbol, "like") && System.currentTimeMillis() - this.lastLikeTime > 1500) {
            this.lastLikeTime = System.currentTimeMillis();
            // z is the state the tap asks for. The post itself is left unchanged here, and
            // LikeCallback updates it only on success.
            boolean z = true ^ post.liked;
            LikeCallback likeCallback = new LikeCallback(this, post, z);
            // Unlikes when the post is already liked and likes it otherwise. Both calls use the
            // table that FeedTableResolver picks for the post.
            if (post.liked) {
                this.feedRepository.unlikeFeed(FeedTableResolver.tableFor(post), post.id, likeCallback);
            } else {
                this.feedRepository.likeFeed(FeedTableResolver.tableFor(post), post.id, likeCallback);
            }
            Bundle bundle = new Bundle();
            // pos is the target symbol for type 2, "me_disclose" for type 1, and "other_home" for
            // any other type.
            bundle.putString("pos", post.type == 2 ? post.target.symbol : post.type == 1 ? "me_disclose" : "other_home");
            bundle.putString("feedType", post.target.symbol);
            bundle.putString("feed_id", post.id);
            bundle.putString("user_id", post.author.userId);
            AnalyticsLogger.getInstance().logEvent(post.liked ? "cancel_like_feed" : "like_feed", bundle);
        }
    }

    /**
     * Creates the ShareService on first use, then reports a share for the given post id.
     */
    public void saveDraft(String str) {
        if (this.draftStore == null) {
            this.draftStore = new ShareService();
        }
        this.draftStore.reportShare(str);
    }

    private boolean checkLogin(Post post, String str, String str2) {
        // Returns true only when isNonAndroidUser() holds. Otherwise it starts FbLoginActivity
        // with the target symbol and action, and returns false so the caller does nothing.
        if (AuthPrefs.getInstance().isNonAndroidUser()) {
            return true;
        }
        FbLoginActivity.start(getContext(), str, str2);
        return false;
    }

    /**
     * Returns the share URL for a post id, creating the ShareService on first use.
     * ShareClickListener appends this URL to the post title.
     */
    public String getDraft(String str) {
        if (this.draftStore == null) {
            this.draftStore = new ShareService();
        }
        return this.draftStore.buildShareUrl(str);
    }
}
