package com.briviria.android.ui.main.market.tab.detail.discuss.presenter;

import app.mvp.ApiResult;
import app.mvp.BasePresenter;

/**
 * Paged list presenter that BaseListFragment drives: refresh loads the first page for a key and
 * tag, loadMore the page after the items shown.
 */
public abstract class ListPresenter<V extends ApiResult> extends BasePresenter<V> {

    public void refresh(String key, String tag) {
        loadDetail(key, tag);
    }

    public void loadMore(String key, String tag) {
        refreshDetail(key, tag);
    }

    public abstract void loadDetail(String key, String tag);

    public abstract void refreshDetail(String key, String tag);
}
