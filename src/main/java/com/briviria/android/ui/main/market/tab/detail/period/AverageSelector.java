/*
 * Period picker for the average line. It inflates its indicator stub, selects day by default, and
 * reports every radio change to the shared listener through RadioChangeListener.
 */
package com.briviria.android.ui.main.market.tab.detail.period;

import android.app.Activity;
import android.view.View;
import android.view.ViewStub;
import android.widget.RadioGroup;

import app.resource.drawable.ViewIds;

public class AverageSelector extends PeriodSelector {

    private RadioGroup group;
    /**
     * Field initializers run after the PeriodSelector constructor, so activity is already set when
     * findView runs here.
     */
    private ViewStub indicator = (ViewStub) findView(ViewIds.vb_average_indicator);

    public AverageSelector(Activity activity) {
        super(activity);
        init();
    }

    /**
     * The stub must be made visible before rg_average_line is looked up, because making a ViewStub
     * visible inflates its layout.
     */
    private void init() {
        indicator.setVisibility(View.VISIBLE);
        group = (RadioGroup) findView(ViewIds.rg_average_line);
        group.check(ViewIds.rb_day);
        group.setOnCheckedChangeListener(new RadioChangeListener(AverageSelector.this));
    }

    @Override
    public String getSelectedPeriod() {
        // Looks up the period mapped to the checked button id. The result is null if nothing is
        // checked or the id has no mapping.
        return periods.get(group.getCheckedRadioButtonId());
    }
}
