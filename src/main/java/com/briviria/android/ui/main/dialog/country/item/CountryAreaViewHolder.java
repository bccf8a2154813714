/*
 * Binds one Area to a row, looking up its two text views once and refilling them on each
 * attachItem call.
 */
package com.briviria.android.ui.main.dialog.country.item;

import android.view.View;
import android.widget.TextView;

import app.ui.adapter.holder.BaseViewHolder;
import app.resource.drawable.ViewIds;

import com.briviria.android.ui.main.dialog.AreaPickerDialog;

public class CountryAreaViewHolder extends BaseViewHolder<AreaPickerDialog.Area> {

    private TextView countryView;
    private TextView areaView;

    public CountryAreaViewHolder(View itemView) {
        super(itemView);

        countryView = findViewById(ViewIds.tv_country);
        areaView = findViewById(ViewIds.tv_area);
    }

    @Override
    public void attachItem(AreaPickerDialog.Area item, int position) {
        super.attachItem(item, position);

        countryView.setText(item.name);
        // The order is shown with a plus sign in front, so an order of 44 displays as "+44".
        areaView.setText("+" + item.order);
    }

}
