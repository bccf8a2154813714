/*
 * Binds one discussion row: the like count and state, up to two inline replies, an all-comments
 * label, and a delete icon that only the author sees. Its click listeners and ActionSheetListener
 * read this holder's discussion, likePresenter and actionSheet fields, so they always act on the
 * item bound last. Likes go through CommentLikePresenter, whose callback comes back to updateLike
 * through CommentLikeView. Delete opens the action sheet, whose second item asks the presenter to
 * delete the discussion.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss.item;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.analytics.AnalyticsLogger;
import app.model.CategoryItem;
import app.model.FeedItem;
import app.prefs.AuthPrefs;
import app.resource.drawable.ColorRes;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.StringRes;
import app.resource.drawable.ViewIds;
import app.util2.CollectionUtils;
import app.util2.DensityUtils;

import com.briviria.android.ui.main.dialog.ActionSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class CommentDetailViewHolder extends CommentViewHolder implements CommentLikeView {
    /**
     * Made per holder, so the like debounce is kept per holder, not per discussion.
     */
    CommentLikePresenter likePresenter;
    private TextView replyText;
    private TextView likeText;
    private LinearLayout moreContainer;
    private TextView viewAllText;
    private ImageView deleteIcon;
    /**
     * The current item, set in attachItem; the listeners read it when clicked, not when built.
     */
    CategoryItem discussion;
    /**
     * Kept so ActionSheetListener can dismiss the sheet on cancel.
     */
    ActionSheetDialog actionSheet;

    public CommentDetailViewHolder(View itemView) {
        super(itemView);
        this.likePresenter = new CommentLikePresenter();
        replyText = findViewById(ViewIds.tv_reply_comment);
        likeText = findViewById(ViewIds.tv_like_comment);
        moreContainer = findViewById(ViewIds.ll_more_comment_container);
        viewAllText = findViewById(ViewIds.tv_view_all_comments);
        deleteIcon = findViewById(ViewIds.iv_delete_comment);
        likePresenter.attach(getContext(), this);
    }

    final void showActionSheet() {
        // Labels and colors pair by position: index 0 is cancel and index 1 is delete, the order
        // ActionSheetListener relies on when it treats 0 as cancel.
        List<String> cancelDelete = new ArrayList<>();
        cancelDelete.add(getContext().getResources().getString(StringRes.cm_cancel));
        cancelDelete.add(getContext().getResources().getString(StringRes.cm_delete));
        List<String> colors = new ArrayList<>();
        colors.add("#408EF5");
        colors.add("#FF3B30");
        actionSheet = new ActionSheetDialog(getContext(), cancelDelete, colors);
        actionSheet.present(new ActionSheetListener(this));
    }


    @Override
    public void attachItem(CategoryItem item, int position) {
        super.attachItem(item, position);
        this.discussion = item;
        // discussion is set just before this call, so updateLike's equality check passes for this
        // bind.
        updateLike(item);
        if (CollectionUtils.isNotEmpty(item.children)) {
            moreContainer.setVisibility(View.VISIBLE);
            // Holders are reused, so replies from the previously bound item are removed before new
            // ones are added.
            moreContainer.removeAllViews();
            // Show at most two replies inline.
            int index = 0;
            for (FeedItem reply : item.children) {
                if (index >= 2) {
                    break;
                }
                moreContainer.addView(createReplyView(reply));
                index++;
            }
        } else {
            moreContainer.setVisibility(View.GONE);
        }
        // For example, depth 5 shows the all_comments text followed by (5); depth 2 or less hides
        // the label.
        if (item.depth > 2) {
            viewAllText.setVisibility(View.VISIBLE);
            viewAllText.setText(getContext().getString(StringRes.all_comments) + "(" + item.depth + ")");
        } else {
            viewAllText.setVisibility(View.GONE);
        }

        // Only the author may delete the discussion.
        if (AuthPrefs.getInstance().getAuthInfo().equals(item.author)) {
            deleteIcon.setVisibility(View.VISIBLE);
        } else {
            deleteIcon.setVisibility(View.GONE);
        }
        // Fresh listeners are set on each bind, and each one holds this holder rather than the
        // item.
        replyText.setOnClickListener(new ReplyClickListener(this));
        likeText.setOnClickListener(new LikeClickListener(this));
        deleteIcon.setOnClickListener(new MoreClickListener(this));
    }

    final void postLikeEvent() {
        Bundle params = new Bundle();
        params.putString("pairs", pairs);
        params.putString("discussion_id", discussion.id);
        // The event name comes from read at the time of the call: read true logs
        // cancel_like_discussion, false logs like_discussion.
        AnalyticsLogger.getInstance().logEvent(discussion.read ? "cancel_like_discussion" : "like_discussion", params);
    }


    private TextView createReplyView(FeedItem item) {
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setTextColor(ContextCompat.getColor(getContext(), ColorRes.cm_color_333333));
        // The 13 is in scaled pixels, the unit setTextSize uses for a bare float, and DensityUtils
        // turns the 10 dp top padding into pixels.
        textView.setTextSize(13f);
        textView.setPadding(0, DensityUtils.dp(getContext(), 10f), 0, 0);
        textView.setText(item.author.name + ": " + item.title);
        return textView;
    }

    @Override
    public void updateLike(CategoryItem item) {
        // Ignores results for a discussion this holder no longer shows, as when a request finishes
        // after the holder was rebound.
        if (discussion.equals(item)) {
            // sortOrder is shown as the like count, and read picks the liked or unliked icon and
            // color.
            likeText.setText(String.valueOf(item.sortOrder));
            if (item.read) {
                likeText.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.icon_like_small, 0, 0, 0);
                likeText.setTextColor(ContextCompat.getColor(getContext(), ColorRes.cm_color_408EF5));
            } else {
                likeText.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.icon_unlike_small, 0, 0, 0);
                likeText.setTextColor(ContextCompat.getColor(getContext(), ColorRes.cm_color_666666));
            }
        }
    }
}
