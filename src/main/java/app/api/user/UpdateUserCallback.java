package app.api.user;

import android.text.TextUtils;

import app.http.callback.ResultListener;
import app.http.convert.ResponseMapper;
import app.http.parse.JsonObjectCallback;
import app.model.Account;
import app.prefs.AuthPrefs;

import org.json.JSONObject;

/**
 * Handles the profile-update response. It runs the base callback, then copies the new name and
 * avatar into AuthPrefs when the parsed account looks complete.
 */
class UpdateUserCallback extends JsonObjectCallback<Account> {
    final UserService service;

    UpdateUserCallback(UserService userService, ResultListener resultListener, ResponseMapper responseMapper) {
        super(resultListener, responseMapper);
        this.service = userService;
    }

    @Override
    protected void onResult(JSONObject json, Account account) {
        super.onResult(json, account);
        // The stored profile changes only when both name and userId are non-empty. With
        // UserParser, userId is a number string and never empty, so the name is the deciding
        // check.
        if (account != null && !TextUtils.isEmpty(account.name) && !TextUtils.isEmpty(account.userId)) {
            AuthPrefs.getInstance().updateProfile(account.name, account.avatar);
        }
    }
}
