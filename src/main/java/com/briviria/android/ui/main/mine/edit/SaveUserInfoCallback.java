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
        // A non-null account is a save; a failed request gives a null account and reaches the
        // view as onSaveFailed. The view is skipped once the presenter is detached.
        if (account != null && presenter.isAttached())
            ((UserInfoEditView) presenter.getView()).onSaveSuccess();
        else if (presenter.isAttached())
            ((UserInfoEditView) presenter.getView()).onSaveFailed();
    }
}
