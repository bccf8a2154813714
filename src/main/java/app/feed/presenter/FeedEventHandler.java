/*
 * Applies native post events to the on-screen feed list and to the stored feed. handleEvent drops
 * an event when the view, its adapter or its user key is missing, or when the post targets another
 * key. It then asks the sorter for a row position and passes the event to dispatchEvent, which
 * picks the action by event name. Count and like changes redraw a row or only update the store. An
 * add prepends the post and scrolls to the top, a delete removes it, and a dislike-user event
 * drops that author's posts.
 */
package app.feed.presenter;

import app.event.model.NativeEvent;
import app.feed.store.FeedManager;
import app.feed.view.FeedView;
import app.market.ordering.Sorter;
import app.model.Post;

import java.util.Iterator;

public class FeedEventHandler {

  private Sorter dataModel;
  private final FeedManager repository;

  public FeedEventHandler(FeedManager repository, Sorter dataModel) {
    this.repository = repository;
    this.dataModel = dataModel;
  }

  /**
   * Coalescable events redraw the row at pos (an adapter position, headers included). The cache
   * gets the post either way.
   */
  private void updateCounts(FeedView view, Post moment, int pos, NativeEvent event) {
    if (event.canCoalesce) {
      removeAt(view, moment, pos);
    } else {
      repository.updateFeed(moment);
    }
  }

  public void handleEvent(FeedView view, NativeEvent event) {
    if (view == null || view.getDataModel() == null || view.getUserKey() == null) {
      return;
    }
    Post post = event.emitter;

    // 不属于当前用户的不处理
    if (!post.target.equals(view.getUserKey())) {
      return;
    }

    // The sorter maps the event to an adapter position; only the count-change path uses it, and
    // removeItem ignores it.
    int position = dataModel.compare(view, event);

    dispatchEvent(view, post, position, event);
  }

  private void dislikeUser(FeedView view, Post post) {
    // The iterator's remove drops posts during the walk without a ConcurrentModificationException,
    // and a single full refresh follows all the removals.
    Iterator<Post> iterator = view.getDataModel().getItems().iterator();
    while (iterator.hasNext()) {
      Post next = iterator.next();
      if (next.author.userId.equals(post.author.userId)) {
        iterator.remove();
      }
    }
    view.getDataModel().notifyDataSetChanged();
    repository.clearCacheByAuthor(post.target.symbol, post.author.userId);
  }

  private void removeItem(FeedView view, Post moment, int position) {
    view.getDataModel().removeItem(moment);
    repository.deleteFeed(moment);
  }

  /**
   * Redraws the row at pos and writes the post to the store; nothing is taken out of the adapter.
   */
  public void removeAt(FeedView view, Post moment, int pos) {
    view.getDataModel().notifyItemChanged(pos);
    repository.updateFeed(moment);
  }

  private void addItem(FeedView view, Post moment) {
    view.getDataModel().prependItem(moment);
    view.getRecyclerView().scrollToPosition(0);
    repository.saveFeed(moment);
  }

  public void dispatchEvent(FeedView view, Post moment, int pos, NativeEvent event) {
    // An event name not listed here matches no case and changes nothing.
    switch (event.eventName) {
      case "disclose/disclose_view_count_add":
      case "feed/feed_view_count_add":
      case "disclose/disclose_comment_count_add":
      case "feed/feed_comment_count_add":
      case "disclose/disclose_comment_count_minus":
      case "feed/feed_comment_count_minus":
      case "disclose/disclose_like":
      case "feed/feed_like":
      case "disclose/disclose_cancel_like":
      case "feed/feed_cancel_like":
      case "feed/feed_share_add":
        updateCounts(view, moment, pos, event);
        break;
      case "disclose/disclose_add":
        addItem(view, moment);
        break;
      case "disclose/disclose_delete":
      case "feed/feed_delete":
        removeItem(view, moment, pos);
        break;
      case "disclose/disclose_dislike_user":
        dislikeUser(view, moment);
    }
  }
}
