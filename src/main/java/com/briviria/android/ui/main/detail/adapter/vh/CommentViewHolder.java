/*
 * Binds one comment row: author avatar and name, comment text, relative time, like icon, and a
 * delete action shown only on the signed-in user's own comments. Comments in the "discloses"
 * channel get a generated avatar and nickname with no profile link, while others load the author's
 * avatar and open a profile page on tap. Like taps go through a like presenter owned by this
 * holder, which calls back updateCommentLike after a successful request. Reply and delete go
 * through the detail presenter, which the adapter sets through setFeedDetailPresenter after
 * creating the holder.
 */
package com.briviria.android.ui.main.detail.adapter.vh;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ui.adapter.holder.BaseViewHolder;
import app.analytics.AnalyticsLogger;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.StringRes;
import app.resource.drawable.ViewIds;
import app.feed.ui.item.AvatarSelector;
import app.util.DateUtils;
import app.model.FeedItem;
import app.model.Post;
import app.prefs.AuthPrefs;

import com.bumptech.glide.Glide;
import com.briviria.android.ui.main.detail.presenter.DetailPresenter;
import com.briviria.android.ui.main.dialog.ActionSheetDialog;
import com.briviria.android.ui.main.disclose.nickname.NicknameGenerator;
import com.briviria.android.ui.main.mine.home.MineHomeActivity;
import com.briviria.android.ui.main.mine.home.OtherHomeActivity;
import com.brivotec.ui.widgets.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CommentViewHolder extends BaseViewHolder<FeedItem>  implements CommentLikeView {

    private CircleImageView mAvatarIv;
    private TextView mUserNameTv;
    private TextView mCommentTv;
    private TextView mTimeTv;
    private TextView mReplyCommentTv;
    private TextView mLikeCommentTv;
    private TextView mDeleteCommentTv;
    /**
     * The comment bound most recently; click handlers and updateCommentLike read it, so they act
     * on the row's current comment after the holder is recycled.
     */
    private FeedItem mComment;
    private ActionSheetDialog mActionSheet;
    /**
     * One like presenter per holder, attached in the constructor with this holder as its view.
     */
    private CommentLikePresenter mCommentLikePresenter;
    /**
     * Null until the adapter sets it; the reply handler checks it for null before use.
     */
    private DetailPresenter mFeedDetailPresenter;

    public CommentViewHolder(View itemView) {
        super(itemView);

        mAvatarIv = (CircleImageView) findViewById(ViewIds.iv_avatar);
        mUserNameTv = (TextView) findViewById(ViewIds.tv_user_name);
        mCommentTv = (TextView) findViewById(ViewIds.tv_comment_content);
        mTimeTv = (TextView) findViewById(ViewIds.tv_time);
        mReplyCommentTv = (TextView) findViewById(ViewIds.tv_reply_comment);
        mLikeCommentTv = (TextView) findViewById(ViewIds.tv_like_comment);
        mDeleteCommentTv = (TextView) findViewById(ViewIds.tv_delete_comment);

        mCommentLikePresenter = new CommentLikePresenter();
        mCommentLikePresenter.attach(getContext(), this);
    }

    private void jumpToHome() {
        // The comment's author is compared with the stored auth info to choose between the user's
        // own page and another user's page.
        if (mComment.author.equals(AuthPrefs.getInstance().getAuthInfo())) {
            MineHomeActivity.start(getContext());
        } else {
            OtherHomeActivity.start(getContext(), mComment.author);
        }
    }

    private void showActionSheet() {
        // Labels and colors are parallel lists: index 0 is cancel in blue, index 1 is delete in
        // red, and the click position maps the same way.
        List<String> items = new ArrayList<>();
        items.add(getContext().getResources().getString(StringRes.cm_cancel));
        items.add(getContext().getResources().getString(StringRes.cm_delete));

        List<String> colors = new ArrayList<>();
        colors.add("#408EF5");
        colors.add("#FF3B30");

        mActionSheet = new ActionSheetDialog(getContext(), items, colors);
        mActionSheet.present(new ActionSheetDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position == 0) {
                    mActionSheet.dismiss();
                } else {
                    // Any position other than 0, which here is the delete entry, asks the detail
                    // presenter to delete the bound comment.
                    mFeedDetailPresenter.deleteComment(mComment);
                }
            }
        });

        // The event is logged as the sheet opens, before the user picks an entry.
        Bundle bundle = new Bundle();
        bundle.putString("feed_type", mFeedDetailPresenter.getFeed().target.symbol);
        AnalyticsLogger.getInstance().logEvent("click_delete_comment", bundle);
    }

    public void setFeedDetailPresenter(DetailPresenter presenter) {
        mFeedDetailPresenter = presenter;
    }

    /**
     * Required by StatusView; a comment row shows no loading state.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void updateCommentLike(FeedItem comment) {
        // A response can arrive after this holder was rebound to another comment, so only the same
        // instance as the bound comment is redrawn.
        if (comment == null || comment != mComment) {
            return;
        }

        mLikeCommentTv.setCompoundDrawablesWithIntrinsicBounds(comment.read ? DrawableRes.icon_like : DrawableRes.icon_unlike, 0, 0, 0);
    }

    @Override
    public void attachItem(final FeedItem item, int position) {
        // The base holder binds first, then the item is kept for the click handlers.
        super.attachItem(item, position);
        mComment = item;
        if (mComment.channel.equals("discloses")) {
            mAvatarIv.setImageResource(AvatarSelector.getAvatarRes(mComment.author.userId));
            mUserNameTv.setText(NicknameGenerator.nicknameFor(item.author.userId));

            // Listeners are cleared because a recycled holder may still carry the profile
            // listeners set by an earlier non-disclose bind.
            mAvatarIv.setOnClickListener(null);
            mUserNameTv.setOnClickListener(null);
        } else {
            // If the avatar fails to load, the default avatar drawable is shown.
            Glide.with(getContext())
                    .load(item.author.avatar)
                    .error(DrawableRes.avatar_default)
                    .into(mAvatarIv);
            mUserNameTv.setText(item.author.name);

            mAvatarIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpToHome();
                }
            });

            mUserNameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpToHome();
                }
            });
        }

        mCommentTv.setText(item.title);
        // read is the like state: true shows the filled like icon, false the empty one.
        mLikeCommentTv.setCompoundDrawablesWithIntrinsicBounds(item.read ? DrawableRes.icon_like : DrawableRes.icon_unlike, 0, 0, 0);
        // summary is passed to the relative time formatter to give the comment's age.
        mTimeTv.setText(DateUtils.formatRelativeString(item.summary));

        // Delete shows only when the isNonAndroidUser check passes and the comment's author equals
        // the stored auth info; INVISIBLE keeps its space, so the row layout does not shift.
        if (AuthPrefs.getInstance().isNonAndroidUser()
                && AuthPrefs.getInstance().getAuthInfo().equals(item.author)) {
            mDeleteCommentTv.setVisibility(View.VISIBLE);
        } else {
            mDeleteCommentTv.setVisibility(View.INVISIBLE);
        }

        // This handler captures the item argument of this bind, while the like handler reads
        // mComment.
        mReplyCommentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFeedDetailPresenter != null) {
                    mFeedDetailPresenter.replyComment(item);
                }
            }
        });

        mLikeCommentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommentLikePresenter.clickLikeBtn(mComment, mFeedDetailPresenter.getPageName());

                Bundle bundle = new Bundle();
                Post feed = mFeedDetailPresenter.getFeed();
                bundle.putString("feed_type", feed.target.symbol);
                bundle.putString("feed_id", feed.id);
                bundle.putString("user_id", feed.author.userId);
                bundle.putString("comment_id", mComment.id);
                // The flag flips only after a network success, so here it still holds the state
                // before the tap, and an unliked comment logs "like_comment".
                AnalyticsLogger.getInstance().logEvent(mComment.read ? "cancel_like_comment" : "like_comment", bundle);
            }
        });

       mDeleteCommentTv.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               showActionSheet();
           }
       });
    }
}
