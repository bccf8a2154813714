/*
 * Backs the comment list of the post detail screen, where each adapter position past the two fixed
 * rows maps to comment index position minus 2 and each change notification adds 2 back. Comment
 * rows choose their layout through a static map keyed by view type, and the view type is read from
 * the comment's own position field. setFeed must be called before the fixed rows bind, since both
 * read the post. setPresenter must be called before comment rows are created, since each comment
 * holder receives the presenter only at creation.
 */
package com.briviria.android.ui.main.detail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.adapter.FactoryAdapter;
import app.ui.adapter.HolderFactory;
import app.resource.drawable.CalendarLayoutResources;
import app.video.player.VideoPlayerView;
import app.model.FeedItem;
import app.model.Post;
import app.util2.CollectionUtils;

import com.briviria.android.ui.main.detail.adapter.vh.CommentViewHolder;
import com.briviria.android.ui.main.detail.adapter.vh.CommentWithReplyViewHolder;
import com.briviria.android.ui.main.detail.adapter.vh.EmptyCommentViewHolder;
import com.briviria.android.ui.main.detail.adapter.vh.FeedHeaderViewHolder;
import com.briviria.android.ui.main.detail.adapter.vh.policy.TextFeedContentPolicy;
import com.briviria.android.ui.main.detail.adapter.vh.policy.VideoFeedContentPolicy;
import com.briviria.android.ui.main.detail.presenter.DetailPresenter;

import java.util.HashMap;
import java.util.List;

/**
 * Comment list preceded by two fixed rows: the feed header (position 0)
 * and the empty-comment row (position 1).
 */
public class CommentAdapter extends FactoryAdapter<FeedItem, CommentViewHolder> {

    /**
     * Only keys 1 and 2 are registered, plain comment and comment with a quoted parent, so a
     * comment's position field must hold one of these to get a row.
     */
    private static HashMap<Integer, HolderFactory> holderTypes;

    static {
        holderTypes = new HashMap<>();
        holderTypes.put(1,
                new HolderFactory<>(CalendarLayoutResources.comment_item_layout, CommentViewHolder.class));
        holderTypes.put(2,
                new HolderFactory<>(CalendarLayoutResources.comment_item_with_reply_layout, CommentWithReplyViewHolder.class));
    }

    private Post feed;
    private DetailPresenter presenter;

    @Override
    protected HolderFactory<CommentViewHolder> createHolderFactory(ViewGroup parent, int viewType) {
        // Reached through the base adapter's onCreateViewHolder for comment rows only; types 1000
        // and 1001 return before the base call.
        return holderTypes.get(viewType);
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        if (position == 0) {
            FeedHeaderViewHolder headerViewHolder = (FeedHeaderViewHolder) holder;
            headerViewHolder.setFeed(feed);
            // A page value of 4 selects the video content policy; every bind builds a new policy
            // object, and for video a new player view.
            if (feed.page == 4) {
                headerViewHolder.setFeedContentPolicy(new VideoFeedContentPolicy(new VideoPlayerView()));
            } else {
                headerViewHolder.setFeedContentPolicy(new TextFeedContentPolicy());
            }
            // The fixed rows have no backing item, so null is attached and they read the post
            // given through setFeed instead.
            headerViewHolder.attachItem(null, position);
        } else if (position == 1) {
            EmptyCommentViewHolder emptyCommentViewHolder = (EmptyCommentViewHolder) holder;
            emptyCommentViewHolder.setFeed(feed);
            holder.attachItem(null, position);
        } else {
            // Shifts back to the comment index; adapter position 5 binds comment 3.
            super.onBindViewHolder(holder, position - 2);
        }
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 1000 and 1001 are the fixed-row types from getItemViewType; they skip the factory and never
        // get the presenter.
        if (viewType == 1000) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(CalendarLayoutResources.detail_header_layout, parent, false);
            return new FeedHeaderViewHolder(view);
        } else if (viewType == 1001) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(CalendarLayoutResources.comment_empty_item_layout, parent, false);
            return new EmptyCommentViewHolder(view);
        }

        // Comment holders use the presenter for reply, like and delete actions.
        CommentViewHolder holder = super.onCreateViewHolder(parent, viewType);
        holder.setFeedDetailPresenter(presenter);
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1000;
        } else if (position == 1) {
            return 1001;
        }

        // A comment's position field becomes its view type and must be a key of holderTypes.
        FeedItem comment = getItem(position - 2);
        return comment.position;
    }

    @Override
    public int getItemCount() {
        // The two fixed rows are always counted, so an empty comment list still gives 2 rows.
        return super.getItemCount() + 2;
    }

    public void removeComment(FeedItem comment) {
        // The index is read before removal; index 0 is notified as adapter position 2.
        int position = items.indexOf(comment);
        items.remove(comment);
        notifyItemRemoved(position + 2);
    }

    @Override
    public void appendItems(List<FeedItem> addsData) {
        // Nothing is inserted or notified unless the list has items.
        if (CollectionUtils.isNotEmpty(addsData)) {
            // Appended comments follow the two fixed rows and the comments already shown.
            int insertStart = 2 + items.size();
            items.addAll(addsData);
            notifyItemRangeInserted(insertStart, addsData.size());
        }
    }

    public void addComment(FeedItem data) {
        if (data != null) {
            // A new comment goes to the top of the comment list, directly under the two fixed
            // rows, hence the single insert at adapter position 2; null is ignored.
            items.add(0, data);
            notifyItemRangeInserted(2, 1);
        }
    }

    public void setPresenter(DetailPresenter presenter) {
        this.presenter = presenter;
    }

    public void setFeed(Post feed) {
        this.feed = feed;
    }
}
