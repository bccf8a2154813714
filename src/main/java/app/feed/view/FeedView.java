package app.feed.view;

import android.support.v7.widget.RecyclerView;

import feed.fragment.adapter.FeedBaseAdapter;
import app.model.Post;
import app.model.StockKey;
import app.mvp.view.PagedListView;
import app.mvp.view.StatusView;

/**
 * Feed screen. getUserKey selects which posts incoming events may change.
 */
public interface FeedView extends PagedListView<Post>, StatusView {

  StockKey getUserKey();

  FeedBaseAdapter getDataModel();

  RecyclerView getRecyclerView();
}
