/*
 * Finishes the language switch. A successful upload, or a failure with error code 80003, passes
 * the chosen language to the attached view. Any other failure shows a network error toast.
 */
package com.briviria.android.ui.main.setting;

import app.resource.drawable.StringRes;
import app.http.callback.BooleanResultCallback;
import app.http.error.RequestError;
import app.util2.ToastUtils;

/**
 * 切换UI语言回调
 *
 */
class SwitchLangCallback extends BooleanResultCallback
{
    final SettingPresenter presenter;
    final String language;

    SwitchLangCallback(SettingPresenter presenter, String language)
    {
        this.presenter = presenter;
        this.language = language;
    }

    @Override
    protected void onFailure(RequestError requestError)
    {
        super.onFailure(requestError);
        // This code is handled exactly like success, including the check that the presenter is
        // still attached.
        if (requestError.code == 80003)
        {
            if (presenter.isAttached())
            {
                presenter.getView().onLanguageChanged(this.language);
            }
        } else
        {
            ToastUtils.showShort(this.presenter.getContext(), StringRes.net_error);
        }
    }

    @Override
    protected void onSuccessful(Boolean aBoolean)
    {
        // The returned Boolean is not checked, so any successful reply counts as accepted.
        super.onSuccessful(aBoolean);
        if (presenter.isAttached())
        {
            presenter.getView().onLanguageChanged(this.language);
        }
    }
}
