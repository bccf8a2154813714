/*
 * Shows a bottom dialog listing areas in a RecyclerView, through CountryAreaAdapter. A tap is
 * routed to AreaPickerListener, which reports the Area and closes the dialog.
 */
package com.briviria.android.ui.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Window;
import android.view.WindowManager;

import app.resource.drawable.CalendarLayoutResources;
import app.ui.res.StyleRes;
import app.resource.drawable.ViewIds;

import com.briviria.android.ui.main.dialog.country.CountryAreaAdapter;

import java.util.List;

public class AreaPickerDialog extends Dialog {

    /**
     * Areas compare by the numeric value of order, so "2" sorts before "10", unlike plain string
     * order. A non-numeric order makes compareTo throw NumberFormatException.
     */
    public static class Area implements Comparable {
        public Area(String name, String order) {
            this.name = name;
            this.order = order;
        }
        public String name;
        public String order;

        @Override
        public int compareTo(Object o) {
            Area that = (Area) o;
            int thisOrder = Integer.parseInt(this.order);
            int thatOrder = Integer.parseInt(that.order);
            if (thisOrder == thatOrder) {
                return 0;
            }
            return thisOrder > thatOrder ? 1: -1;
        }
    }

    public interface OnAreaSelectedListener {
        void onAreaSelected(Area item);
    }

    private CountryAreaAdapter adapter;
    /**
     * Package-private so that AreaPickerListener can read it.
     */
    OnAreaSelectedListener listener;
    private RecyclerView areaList;

    public AreaPickerDialog(Context context, List<Area> areaList, OnAreaSelectedListener listener) {
        super(context, StyleRes.cm_bottom_dialog_style);
        this.listener = listener;
        adapter = new CountryAreaAdapter();
        // The adapter is filled at construction, but it is attached to the list only in onCreate.
        adapter.appendItems(areaList);
        setContentView(CalendarLayoutResources.dialog_country_area_layout);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Only the width changes here; the gravity comes from the dialog style.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        areaList = (RecyclerView) findViewById(ViewIds.rv_area);
        areaList.setLayoutManager(new LinearLayoutManager(getContext()));
        areaList.setAdapter(adapter);

        adapter.setItemClickListener(new AreaPickerListener(this));
    }
}
