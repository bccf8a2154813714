/*
 * Creates the rows for a list of AreaPickerDialog.Area items by inflating one row layout per new
 * holder; binding is left to CountryAreaViewHolder.
 */
package com.briviria.android.ui.main.dialog.country;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.adapter.BaseListAdapter;
import app.resource.drawable.CalendarLayoutResources;

import com.briviria.android.ui.main.dialog.AreaPickerDialog;
import com.briviria.android.ui.main.dialog.country.item.CountryAreaViewHolder;

public class CountryAreaAdapter extends BaseListAdapter<AreaPickerDialog.Area, CountryAreaViewHolder> {

    @Override
    public CountryAreaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout params, and attachToRoot false leaves adding the
        // row to the list.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(CalendarLayoutResources.country_area_item_layout, parent, false);
        return new CountryAreaViewHolder(view);
    }

}
