package com.briviria.android.ui.main.market.tab.detail.discuss.presenter;

import app.alert.center.AlertPresenter;

import com.briviria.android.ui.main.market.tab.detail.discuss.view.DetailListView;

/**
 * List presenter whose pages of alerts come from the alert centre.
 */
public abstract class BaseDetailPresenter extends ListPresenter<DetailListView> {

    protected AlertPresenter api = new AlertPresenter();
}
