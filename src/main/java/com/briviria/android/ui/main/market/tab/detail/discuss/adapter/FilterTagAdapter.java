/*
 * Turns each KeyValue into a CheckBox for a flow layout of filter tags, showing the entry's key as
 * its label; the value is not used here.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import app.model.KeyValue;
import app.resource.drawable.CalendarLayoutResources;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class FilterTagAdapter extends TagAdapter<KeyValue> {
    public FilterTagAdapter(List<KeyValue> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, KeyValue keyValue) {
        // The CheckBox is inflated against the parent only for its layout params; the flow layout
        // adds the view itself.
        CheckBox checkBox = (CheckBox) LayoutInflater.from(parent.getContext()).inflate(CalendarLayoutResources.remind_filter_cb, parent, false);
        checkBox.setText(keyValue.key);
        return checkBox;
    }
}
