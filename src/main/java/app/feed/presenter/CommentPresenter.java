/*
 * Asks an alert loader for the trending marquee and sends the result, through a callback, to the
 * attached comment list view.
 */
package app.feed.presenter;

import app.alert.center.AlertPresenter;
import app.feed.view.ItemListView;
import app.mvp.BasePresenter;

public class CommentPresenter extends BasePresenter<ItemListView> {

  private AlertPresenter loader;

  public CommentPresenter() {
    this.loader = new AlertPresenter();
  }

  public void loadComments() {
    this.loader.loadTrendingMarquee(new CommentListCallback(this));
  }
}
