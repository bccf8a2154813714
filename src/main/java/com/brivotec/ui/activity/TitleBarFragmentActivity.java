/*
 * Extends the fragment host with a title-bar layout. After the fragment is added, the back button
 * is wired to finish the activity, and the title view is looked up for subclasses to fill.
 */
package com.brivotec.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import app.resource.drawable.CalendarLayoutResources;
import app.ui.res.ViewIds;

public class TitleBarFragmentActivity extends NoTitleBarFragmentActivity {
    protected ImageView backButton;
    protected TextView titleTextView;

    @Override
    protected int getContentLayout() {
        return CalendarLayoutResources.ui_titlebar_fragment_layout;
    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        initTitleBar();
    }

    protected void initTitleBar() {
        // The layout must contain back_button, since setOnClickListener is called on the result of
        // findViewById.
        backButton = (ImageView) findViewById(ViewIds.back_button);
        backButton.setOnClickListener(new FinishClickListener(this));
        titleTextView = (TextView) findViewById(ViewIds.title_textview);
    }
}
