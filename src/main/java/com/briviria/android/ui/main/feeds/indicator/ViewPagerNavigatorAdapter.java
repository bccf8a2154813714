/*
 * Feeds a MagicIndicator common navigator from a ViewPager. It makes one scaling title per page,
 * using the pager adapter's page titles, and draws a white rounded line under the selected title.
 * Tapping a title moves the pager to that page.
 */
package com.briviria.android.ui.main.feeds.indicator;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import app.resource.drawable.ColorRes;
import app.util2.DensityUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class ViewPagerNavigatorAdapter extends CommonNavigatorAdapter {
    private final PagerAdapter pagerAdapter;
    final ViewPager pager;

    public ViewPagerNavigatorAdapter(ViewPager pager) {
        this.pager = pager;
        // The adapter is read once here, so the pager must already have its adapter. getCount and
        // getTitleView keep using this instance even if the pager's adapter changes later.
        this.pagerAdapter = pager.getAdapter();
    }

    @Override
    public int getCount() {
        return pagerAdapter.getCount();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // In wrap-content mode the line is sized to the title text's width instead of spanning the
        // whole tab.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setColors(Color.WHITE);
        indicator.setLineHeight(DensityUtils.dp(2.0f));
        indicator.setRoundRadius(DensityUtils.dp(1.0f));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        final ScaleTransitionPagerTitleView view = new ScaleTransitionPagerTitleView(context);
        // Unselected titles are drawn at 90% size and grow to full size as their page scrolls in.
        view.setMinScale(0.9f);
        view.setNormalColor(ContextCompat.getColor(pager.getContext(), ColorRes.cm_color_ccffffff));
        view.setSelectedColor(Color.WHITE);
        view.setText(pagerAdapter.getPageTitle(position));
        view.setTextSize(getTitleTextSize());
        view.setOnClickListener(new TitleClickListener(this, position));
        return view;
    }

    /**
     * Text size in sp, because setTextSize(float) uses sp. Subclasses can override it to change
     * every title.
     */
    protected float getTitleTextSize() {
        return 16;
    }
}
