/*
 * Builds the tab strip for a ViewPager. Each title shows the pager adapter's page title, shifts
 * between a normal and a selected color, and on click moves the pager to its own index through
 * TabClickListener. A single line indicator uses the selected color. The pager must already hold a
 * FragmentPagerAdapter when this is constructed, because the adapter is read and cast only once.
 */
package com.briviria.android.ui.main.market.tab.detail.adapter;

import android.content.Context;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import app.resource.drawable.ColorRes;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class CoinTabNavigatorAdapter extends CommonNavigatorAdapter {

    private final FragmentPagerAdapter pagerAdapter;

    /**
     * Package-visible so TabClickListener can switch pages.
     */
    final ViewPager viewPager;

    public CoinTabNavigatorAdapter(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Any other adapter type throws ClassCastException here. A null adapter makes getCount
        // throw NullPointerException later.
        pagerAdapter = (FragmentPagerAdapter) viewPager.getAdapter();
    }

    @Override
    public int getCount() {
        return pagerAdapter.getCount();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView pagerTitleView = new ColorTransitionPagerTitleView(context);
        // Colors are resolved with the pager's context rather than the context passed in.
        pagerTitleView.setNormalColor(ContextCompat.getColor(viewPager.getContext(), ColorRes.cm_color_333333));
        pagerTitleView.setSelectedColor(ContextCompat.getColor(viewPager.getContext(), ColorRes.cm_color_408EF5));
        pagerTitleView.setText(pagerAdapter.getPageTitle(index));
        // Each title gets its own listener with its index fixed, so a tap selects exactly that
        // page.
        pagerTitleView.setOnClickListener(new TabClickListener(this,index));
        return pagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(1);
        indicator.setColors(ContextCompat.getColor(viewPager.getContext(), ColorRes.cm_color_408EF5));
        return indicator;
    }

}
