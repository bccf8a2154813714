/*
 * Kline period picker made of a radio group for the common periods and a more button that opens a
 * row with week and month. Radio choices go through KlineCheckedListener. Week and month clicks go
 * through selectPeriod, which clears the radio check and writes the chosen label onto the more
 * button. getSelectedPeriod later reads that label back. MoreToggleListener opens and closes the
 * row, and the package-private fields below are the state these listeners share.
 */
package com.briviria.android.ui.main.market.tab.detail.period;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.resource.drawable.ColorRes;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.StringRes;
import app.resource.drawable.ViewIds;

public class KlineSelector extends PeriodSelector {

    /**
     * Initialized after the superclass constructor has set activity, so findView can use it.
     */
    private ViewStub indicator = (ViewStub) findView(ViewIds.vb_kline_indicator);
    private RadioGroup group;
    LinearLayout moreTags;
    TextView moreButton;
    TextView weekButton;
    TextView monthButton;
    /**
     * Id of the last reported radio button. It starts at one minute to match the initial check in
     * init, and -1 means none.
     */
    int lastChecked = ViewIds.rb_one_minute;

    public KlineSelector(Activity activity) {
        super(activity);
        init();
    }

    private void init() {
        indicator.setVisibility(View.VISIBLE);
        group = (RadioGroup) findView(ViewIds.rg_kline);
        moreTags = (LinearLayout) findView(ViewIds.ll_more_tags);
        moreButton = (TextView) findView(ViewIds.tv_more);
        weekButton = (TextView) findView(ViewIds.tv_week);
        monthButton = (TextView) findView(ViewIds.tv_month);
        // Checked before the listener is attached, so the default selection is not reported.
        group.check(ViewIds.rb_one_minute);
        group.setOnCheckedChangeListener(new KlineCheckedListener(KlineSelector.this));
        moreButton.setOnClickListener(new MoreToggleListener(KlineSelector.this));
        weekButton.setOnClickListener(new WeekClickListener(KlineSelector.this));
        monthButton.setOnClickListener(new MonthClickListener(KlineSelector.this));
    }

    /**
     * Reports the period first, then labels the more button with stringRes, closes the row and
     * clears the radio check. The -1 that clearCheck sends is ignored by the change listener.
     */
    final void selectPeriod(String period, int stringRes) {
        if (listener != null) {
            listener.onPeriodChanged(period);
        }
        moreButton.setText(stringRes);
        moreTags.setVisibility(View.GONE);
        moreButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.angle_down, 0);
        moreButton.setBackgroundResource(DrawableRes.text_bottom_line);
        moreButton.setTextColor(ContextCompat.getColor(activity, ColorRes.cm_color_ffffff));
        group.clearCheck();
    }

    @Override
    public String getSelectedPeriod() {
        // -1 means no radio button is checked, as after a week or month choice.
        if (group.getCheckedRadioButtonId() != -1) {
            return periods.get(group.getCheckedRadioButtonId());
        } else {
            // The more button's label tells week from month, and any label other than the week
            // string yields month.
            if (moreButton.getText().toString().equalsIgnoreCase(activity.getString(StringRes.week))) {
                return "week";
            } else {
                return "month";
            }
        }
    }
}
