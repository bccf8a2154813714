/*
 * View contract for showing and hiding a loading indicator.
 */
package app.mvp.view;

import app.mvp.ApiResult;

public interface StatusView extends ApiResult {
    void showLoading();

    void hideLoading();
}
