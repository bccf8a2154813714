/*
 * Toggles a comment's like through the comment repository, whose read flag stands for the liked
 * state. When the isNonAndroidUser check fails, the login screen opens with the page name and a
 * "like_comment" source instead. Taps within a second of the previous accepted tap are dropped.
 * The flag flips only after a successful response, and the attached view is then asked to redraw
 * that comment.
 */
package com.briviria.android.ui.main.detail.adapter.vh;

import app.net.callback.NetworkErrorCallback;
import app.model.FeedItem;
import app.prefs.AuthPrefs;
import app.comment.feed.CommentPresenter;
import app.mvp.BasePresenter;

import com.briviria.android.ui.main.login.FbLoginActivity;

public class CommentLikePresenter extends BasePresenter<CommentLikeView> {

    private CommentPresenter mCommentRepository;
    private long mLastClickTime;

    public CommentLikePresenter() {
        mCommentRepository = new CommentPresenter(null);
    }

    public void clickLikeBtn(final FeedItem comment, final String pageName) {
        if (!AuthPrefs.getInstance().isNonAndroidUser()) {
            FbLoginActivity.start(getContext(), pageName, "like_comment");
            return;
        }

        // With the last accepted tap at 0 ms, a tap at 800 ms is dropped and one at 1200 ms
        // passes; mLastClickTime starts at 0, so the first tap always passes.
        if(System.currentTimeMillis() - mLastClickTime <= 1000) {
            return;
        }

        mLastClickTime = System.currentTimeMillis();

        // The state before the tap decides whether to send unlike or like.
        boolean isLiked = comment.read;

        NetworkErrorCallback callback = new NetworkErrorCallback() {
            @Override
            protected void onSuccessful(Boolean response) {
                super.onSuccessful(response);
                comment.read = !comment.read;

                // The view may have detached before the response arrives, so it is only updated
                // while attached; the flag on the comment is flipped either way.
                if (CommentLikePresenter.this.isAttached()) {
                    CommentLikePresenter.this.getView().updateCommentLike(comment);
                }
            }
        };

        if (isLiked) {
            mCommentRepository.unlikeComment(comment.channel, comment.id, callback);
        } else {
            mCommentRepository.likeComment(comment.channel, comment.id, callback);
        }
    }
}
