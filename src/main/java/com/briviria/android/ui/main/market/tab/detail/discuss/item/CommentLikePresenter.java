/*
 * Sends like, unlike and delete requests for a discussion through DiscussRepo. Each result goes to
 * a callback that either updates the model and this presenter's view, or posts an event.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss.item;

import app.discuss.api.DiscussRepo;
import app.model.CategoryItem;
import app.mvp.BasePresenter;
import app.prefs.AuthPrefs;

import com.briviria.android.ui.main.login.FbLoginActivity;

public class CommentLikePresenter extends BasePresenter<CommentLikeView> {
    private DiscussRepo likeApi;
    private long lastClickTime;

    public CommentLikePresenter() {
        this.likeApi = new DiscussRepo();
    }


    public void refreshDiscussion(CategoryItem discussion) {
        likeApi.deleteDiscussion(discussion.id, new LikeEventCallback(this, discussion));
    }

    public void toggleLike(CategoryItem discussion) {
        // When isNonAndroidUser is false it opens the login screen and sends nothing.
        if (!AuthPrefs.getInstance().isNonAndroidUser()) {
            FbLoginActivity.start(getContext(), "market_discuss", "like_discuss");
            return;
        }
        // Ignore repeated clicks within 1.5 seconds.
        long now = System.currentTimeMillis() - lastClickTime;
        // lastClickTime starts at 0, so the first click always passes; a second click 1200 ms
        // later is ignored, and one 1600 ms later goes through. The time is stored before the
        // request, so a failed request also blocks for 1.5 s.
        if (now <= 1500) {
            return;
        }
        lastClickTime = System.currentTimeMillis();

        // The current read flag chooses unlike or like, and is handed on so the callback knows
        // which way to change the count.
        boolean liked = discussion.read;
        DiscussionLikeCallback callback = new DiscussionLikeCallback(this, discussion, liked);

        if (liked) {
            likeApi.unlikeDiscussion(discussion.id, callback);
        } else {
            likeApi.likeDiscussion(discussion.id, callback);
        }
    }
}
