/*
 * Asks a dashboard repository for recommendations and sends them to the feed list view through a
 * ListCallback.
 */
package app.feed.presenter;

import app.dashboard.DashboardRepository;
import app.feed.view.FeedListView;
import app.mvp.BasePresenter;

public class ListPresenter extends BasePresenter<FeedListView> {

  private DashboardRepository loader;

  public ListPresenter() {
    this.loader = new DashboardRepository();
  }

  public void loadList() {
    this.loader.loadRecommend(new ListCallback(this));
  }
}
