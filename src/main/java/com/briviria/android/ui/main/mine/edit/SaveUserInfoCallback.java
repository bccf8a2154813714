package com.briviria.android.ui.main.mine.edit;

import app.model.Account;
import app.http.callback.ResultListener;
import app.http.error.RequestError;

class SaveUserInfoCallback implements ResultListener<Account> {
    final UserInfoEditPresenter presenter;

    SaveUserInfoCallback(UserInfoEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError requestError, Account account) {
        // Only a non-null account reaches the view. Errors are not forwarded, and the view is
        // skipped once the presenter is detached.
        if (account != null && presenter.isAttached())
            ((UserInfoEditView) presenter.getView()).onSaveSuccess();
    }
}
