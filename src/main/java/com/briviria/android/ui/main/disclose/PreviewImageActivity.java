/*
 * Shows a full-screen, swipeable preview of image paths passed in through intent extras, with a
 * black title bar that reads "current/total". The static start methods pack the path list, the
 * starting index and an optional delete flag. initWidgets unpacks them, builds the pager, and
 * wires the listeners in this package. Those listeners reach back into the package-visible urls,
 * position and adapter fields, so these fields act as state shared between the activity and its
 * listeners.
 */
package com.briviria.android.ui.main.disclose;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.ViewIds;
import base.BaseActivity;
import com.briviria.android.ui.main.disclose.gallery.ImagePagerAdapter;
import com.brivotec.ui.widgets.viewpager.HackyViewPager;

import java.util.ArrayList;

public class PreviewImageActivity extends BaseActivity {
    private FrameLayout titleBarContainer;
    private ImageView backButton;
    private TextView titleView;
    private ImageView deleteButton;
    private HackyViewPager viewPager;

    ArrayList<String> urls;
    int position;
    ImagePagerAdapter adapter;

    /**
     * Turns the zero-based position into a one-based counter; for example, position 0 of three
     * paths gives "1/3".
     */
    final void updateTitle() {
        String title = (position + 1) + "/" + urls.size();
        titleView.setText(title);
    }

    @Override
    protected int getContentLayout() {
        return CalendarLayoutResources.activity_preview_image;
    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        // The path list must arrive under "key_urls". If it is absent, urls stays null and
        // updateTitle fails on urls.size().
        this.urls = (ArrayList<String>) getIntent().getSerializableExtra("key_urls");
        // A missing position falls back to 0, the first image.
        this.position = getIntent().getIntExtra("key_position", 0);

        titleBarContainer = (FrameLayout) findViewById(ViewIds.fl_title_bar_container);
        backButton = (ImageView) findViewById(ViewIds.iv_back);
        titleView = (TextView) findViewById(ViewIds.tv_title);
        deleteButton = (ImageView) findViewById(ViewIds.iv_right);
        viewPager = (HackyViewPager) findViewById(ViewIds.vp_image_preview);

        titleBarContainer.setBackgroundColor(Color.BLACK);
        backButton.setImageResource(DrawableRes.icon_back_white);
        if (!getIntent().getBooleanExtra("key_show_delete", false)) {
            deleteButton.setImageResource(DrawableRes.icon_delete_white);
        }
        titleView.setTextColor(Color.WHITE);
        // The title is set before the adapter exists because it reads only urls and position.
        updateTitle();

        adapter = new ImagePagerAdapter(this, urls);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
        viewPager.setOnPageChangeListener(new PreviewPageChangeListener(this));
        backButton.setOnClickListener(new PreviewBackListener(this));
        deleteButton.setOnClickListener(new PreviewDeleteListener(this));
    }

    /**
     * This overload sets no "key_show_delete" extra, so initWidgets reads that flag as false.
     */
    public static void start(Context context, ArrayList<String> urls, int position) {
        Intent intent = new Intent(context, PreviewImageActivity.class);
        intent.putExtra("key_urls", urls);
        intent.putExtra("key_position", position);
        context.startActivity(intent);
    }

    public static void start(Context context, ArrayList<String> urls, int position, boolean showDelete) {
        Intent intent = new Intent(context, PreviewImageActivity.class);
        intent.putExtra("key_urls", urls);
        intent.putExtra("key_position", position);
        intent.putExtra("key_show_delete", showDelete);
        context.startActivity(intent);
    }
}
