/*
 * Loads items for a MineFeedView through a SocialService; attach must come before loadData so that
 * the callback finds a view.
 */
package com.briviria.android.ui.main.mine.presenter;

import app.api.social.SocialService;
import app.mvp.BasePresenter;

import com.briviria.android.ui.main.mine.list.MineFeedView;

public class MinePresenter extends BasePresenter<MineFeedView> {

    private SocialService dataSource;

    public MinePresenter() {
        this.dataSource = new SocialService();
    }

    /**
     * Each call starts a new fetch with its own callback.
     */
    public void loadData() {
        this.dataSource.fetchSocialApps(new MineDataCallback(this));
    }
}
