/*
 * Builds in code a centred horizontal row of a small spinner and a loading label, with no layout
 * file; the row's visibility is its only state, switched by setLoading.
 */
package com.aspsine.irecyclerview.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aspsine.irecyclerview.R;

/**
 * The load-more footer of EndlessRecyclerView: a small spinner with "Loading" while the next page
 * loads, hidden otherwise.
 */
public class DefaultFooterView extends LinearLayout {

    public DefaultFooterView(Context context) {
        this(context, null);
    }

    public DefaultFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Twelve dp in pixels: at density 2.0 this is 24 px, and the cast drops any fraction.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        addView(progressBar);
        TextView textView = new TextView(context);
        textView.setText(R.string.loading);
        textView.setPadding(padding, 0, 0, 0);
        addView(textView);
        // Starts hidden, so the footer appears only once a load begins.
        setLoading(false);
    }

    public void setLoading(boolean loading) {
        setVisibility(loading ? VISIBLE : GONE);
    }
}
