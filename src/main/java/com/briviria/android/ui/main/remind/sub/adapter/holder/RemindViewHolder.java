/*
 * Shows one stock alert row and wires up its actions. Tapping the tip opens an InputDialog
 * configured by the alert type, and tapping the switch goes through a click throttle to the
 * presenter. Each holder owns a RemindPresenter attached to itself as the view, so toggle and edit
 * results come back to updateItem, which redraws only if they still match the row's current stock.
 */
package com.briviria.android.ui.main.remind.sub.adapter.holder;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.analytics.AnalyticsLogger;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.StringRes;
import app.resource.drawable.ViewIds;
import app.util.throttle.ClickThrottle;
import app.model.PriceRange;
import app.model.Stock;
import app.ui.adapter.holder.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.briviria.android.ui.main.dialog.input.InputDialog;
import com.briviria.android.ui.main.dialog.input.format.DigitFormat;
import com.briviria.android.ui.main.dialog.input.format.IntegerFormat;
import com.briviria.android.ui.main.dialog.input.format.NumericFormat;
import com.briviria.android.ui.main.dialog.input.format.PassThroughFormat;
import com.briviria.android.ui.main.dialog.input.format.PercentFormat;
import com.briviria.android.ui.main.dialog.input.format.ShortPercentFormat;
import com.briviria.android.ui.main.dialog.input.format.ValueFormat;

public class RemindViewHolder extends BaseViewHolder<Stock> implements RemindView {
    protected Stock item;
    /**
     * Field initializers run after super(itemView) returns, so these lookups happen once per
     * holder rather than on every bind.
     */
    protected ImageView avatar = (ImageView) findViewById(ViewIds.iv_avatar);
    protected TextView coinName = (TextView) findViewById(ViewIds.tv_coin_name);
    protected TextView tip = (TextView) findViewById(ViewIds.tv_tip);
    private ImageView editIcon = (ImageView) findViewById(ViewIds.iv_edit);
    protected ImageView subscribeIcon = (ImageView) findViewById(ViewIds.iv_subscribe);
    protected RemindPresenter presenter = new RemindPresenter();

    public RemindViewHolder(View itemView) {
        super(itemView);
        // Attaching here means every later bind reuses this presenter, with this holder as its
        // view.
        presenter.attach(getContext(), this);
    }

    /**
     * EditConfirmListener calls this after a confirm; it uses the tip view's window token.
     */
    final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context
                .INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(tip.getWindowToken(), 0);
    }

    /**
     * The suffix picks the dialog's label, unit and format; for example, "trade_amount" gives the
     * trading-volume label, a USD unit and DigitFormat. The stock's amount and weight are passed
     * on in every known case.
     */
    InputDialog createDialog(Stock stock) {
        InputDialog dialog;
        PriceRange price;
        ValueFormat format;
        if ("price_rise".equalsIgnoreCase(stock.suffix)) {
            price = new PriceRange(
                    getContext().getString(StringRes.price_change),
                    "%",
                    stock.amount,
                    stock.weight
            );
            format = new ShortPercentFormat();
        } else if ("trade_amount".equalsIgnoreCase(stock.suffix)) {
            price = new PriceRange(
                    getContext().getString(StringRes.trading_volume),
                    getContext().getString(StringRes.usd),
                    stock.amount,
                    stock.weight
            );
            format = new DigitFormat();
        } else if ("contract_closeout".equalsIgnoreCase(stock.suffix)) {
            price = new PriceRange(
                    getContext().getString(StringRes.amount),
                    getContext().getString(StringRes.contracts),
                    stock.amount,
                    stock.weight
            );
            format = new IntegerFormat();
        } else if ("huge_transfer".equalsIgnoreCase(stock.suffix)) {
            // A huge_transfer stock with symbol "rate" is edited as a percentage; any other symbol
            // is a token amount with a null unit.
            if (stock.symbol.equalsIgnoreCase("rate")) {
                price = new PriceRange(
                        getContext().getString(StringRes.circulation_ratio_exceeds),
                        "%",
                        stock.amount,
                        stock.weight
                );
                format = new PercentFormat();
            } else {
                price = new PriceRange(
                        getContext().getString(StringRes.token_amount),
                        null,
                        stock.amount,
                        stock.weight
                );
                format = new NumericFormat();
            }
        } else {
            // An unrecognised suffix gets an empty label and unit, zero amount and weight, and
            // PassThroughFormat.
            price = new PriceRange("", "", 0, 0);
            format = new PassThroughFormat();
        }

        dialog = new InputDialog(getContext(), price, format);
        return dialog;
    }

    /**
     * Each call builds a fresh dialog; the listener holds this stock for the edit and the event type.
     */
    void showDialog(Stock stock) {
        InputDialog dialog = createDialog(stock);
        dialog.setListener(new EditConfirmListener(this, stock));
        dialog.show();
        Bundle params = new Bundle();
        params.putString("type", stock.suffix);
        AnalyticsLogger.getInstance().logEvent("show_custom_alert", params);
    }

    @Override public void attachItem(Stock item, int position) {
        // Holders are recycled, so this field is replaced on every bind; updateItem and
        // toggleAlert act on whatever stock it holds now.
        this.item = item;
        super.attachItem(item, position);

        // item.name is loaded as the avatar image, and item.unit is rendered as HTML in the tip.
        Glide.with(getContext()).load(item.name).into(avatar);
        coinName.setText(item.industry);
        tip.setText(Html.fromHtml(item.unit));

        // The edit icon is hidden when unit is empty, but the tip still gets its click listener
        // below.
        if (TextUtils.isEmpty(item.unit))
            editIcon.setVisibility(View.GONE);
        else
            editIcon.setVisibility(View.VISIBLE);

        // New listeners are made on each bind so that they capture this stock, not one from an
        // earlier bind.
        tip.setOnClickListener(new ShowDialogClickListener(this, item));
        updateItem(item);
        subscribeIcon.setOnClickListener(new ToggleClickListener(this));
    }

    @Override
    public void updateItem(Stock updateItem) {
        // Callbacks keep the Stock they started with, so after a rebind a late result is ignored
        // unless its industry and area match the current item.
        if (updateItem.industry.equalsIgnoreCase(item.industry) && updateItem.area.equalsIgnoreCase(item
                .area)) {
            if (updateItem.visible)
                subscribeIcon.setImageResource(DrawableRes.switch_on);
            else
                subscribeIcon.setImageResource(DrawableRes.switch_off);
            tip.setText(Html.fromHtml(updateItem.unit));
        }
    }

    protected void toggleAlert() {
        // Taps that arrive before the ClickThrottle interval has passed are dropped, so rapid taps
        // don't send several toggles.
        if (!ClickThrottle.isIntervalElapsed()) return;
        presenter.toggleAlert(item, false);
    }
}
