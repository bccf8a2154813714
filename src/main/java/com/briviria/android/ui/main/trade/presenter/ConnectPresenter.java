package com.briviria.android.ui.main.trade.presenter;

import app.model.MediaInfo;
import app.mvp.BasePresenter;
import app.trade.api.TradeRepository;
import com.briviria.android.ui.main.trade.view.ConnectView;

/**
 * Saves an exchange account's keys: a new account is created, one with an id is updated.
 */
public class ConnectPresenter extends BasePresenter<ConnectView> {
    private TradeRepository repository = new TradeRepository();

    public void addExchange(MediaInfo account) {
        repository.createAccount(account, new ConnectCallback(this));
    }

    public void updateExchange(MediaInfo account) {
        repository.updateAccount(account, new ConnectCallback(this));
    }
}
