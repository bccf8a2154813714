/*
 * Presenter for one alert row: toggleAlert flips a stock's subscription and editAlert changes its
 * amount, both through AlertService.setAlertSubscription after an AuthPrefs check that otherwise
 * opens FbLoginActivity. ToggleCallback and UpdateCallback write results back into the shown Stock
 * and redraw it through the attached RemindView.
 */
package com.briviria.android.ui.main.remind.sub.adapter.holder;

import android.os.Bundle;

import app.analytics.AnalyticsLogger;
import app.model.Stock;
import app.api.alert.AlertService;
import app.prefs.AuthPrefs;
import app.mvp.BasePresenter;

import com.briviria.android.ui.main.dialog.LoadingDialog;
import com.briviria.android.ui.main.login.FbLoginActivity;

public class RemindPresenter extends BasePresenter<RemindView> {

    private AlertService request = new AlertService();
    /**
     * The switch is flipped and redrawn as soon as the request is issued, and ToggleCallback flips
     * it back on a null result; the event name follows the flipped state.
     */
    public void toggleAlert(Stock item, boolean onBigEventPage) {
        if (!AuthPrefs.getInstance().isNonAndroidUser()) {
            FbLoginActivity.start(getContext(), "remind", "update_remind");
            return;
        }
        request.setAlertSubscription(item, new ToggleCallback(this, item));
        item.visible = !item.visible;
        getView().updateItem(item);

        Bundle params = new Bundle();
        params.putInt("alert_type", typeToCode(item.suffix));
        params.putString("coin_type", item.industry);
        params.putInt("source", sourceOf(item.suffix, onBigEventPage));

        AnalyticsLogger.getInstance().logEvent(item.visible ? "open_alert_in_mutiple" :
                "cancel_alert_in_mutiple", params);
    }

    public void editAlert(Stock item, double newAmount) {
        if (!AuthPrefs.getInstance().isNonAndroidUser()) {
            FbLoginActivity.start(getContext(), "remind", "edit_remind");
            // No callback will run on this branch, so the loading dialog that EditConfirmListener
            // showed has to be closed here.
            LoadingDialog.dismissLoading();
            return;
        }

        // The request carries a copy with the new amount and visible set to false, while item
        // itself goes to UpdateCallback, which copies the server's values into it.
        Stock updateItem = (Stock) item.clone();
        updateItem.visible = false;
        updateItem.amount = newAmount;
        request.setAlertSubscription(updateItem, new UpdateCallback(this, item));
    }

    /**
     * For example, "trade_amount" maps to 1 and then to 2; the four known suffixes end as 1 to 4,
     * any other as -1, and a null suffix throws in the String switch.
     */
    private int typeToCode(String type) {
        int result = -1;
        switch (type) {
            case "price_rise":
                result = 0;
                break;
            case "trade_amount":
                result = 1;
                break;
            case "contract_closeout":
                result = 2;
                break;
            case "huge_transfer":
                result = 3;
                break;
        }

        switch (result) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
        }
        return -1;
    }

    /**
     * Off the big-event page the four suffixes end as 1, 2, 4 and 5, so the value 3 only ever
     * marks that page.
     */
    private int sourceOf(String type, boolean onBigEventPage) {
        if (onBigEventPage)
            return 3;

        int result = -1;
        switch (type) {
            case "price_rise":
                result = 0;
                break;
            case "trade_amount":
                result = 1;
                break;
            case "contract_closeout":
                result = 2;
                break;
            case "huge_transfer":
                result = 3;
                break;
        }

        switch (result) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 4;
            case 3:
                return 5;
        }
        return -1;
    }
}
