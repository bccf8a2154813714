/*
 * Trade tab that switches between a trading page and a portfolio page, with the user's avatar in
 * its header. initViews registers on EventBus, wires the avatar and radio group, and checks the
 * trading button. TradeTabCheckedListener creates each child lazily and calls switchFragment. Both
 * events reload the avatar, and onDestroy undoes the registration.
 */
package com.briviria.android.ui.main.trade;

import de.greenrobot.event.EventBus;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.event.model.EventHelper;
import app.prefs.AuthPrefs;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.ViewIds;
import base.BaseFragment;
import com.bumptech.glide.Glide;
import com.briviria.android.ui.main.mine.edit.event.UserInfoUpdatedEvent;
import com.briviria.android.ui.main.trade.fragment.PortfolioBaseFragment;
import com.briviria.android.ui.main.trade.fragment.TradingFragment;
import com.brivotec.ui.widgets.CircleImageView;

public class TradeFragment extends BaseFragment {

    private RadioGroup marketSwitch;
    private RadioButton tradingRadio;
    private CircleImageView avatarView;

    /**
     * Filled lazily by TradeTabCheckedListener and kept for reuse, so each page is created once
     * per fragment instance.
     */
    TradingFragment tradingFragment;
    PortfolioBaseFragment mineFragment;

    /**
     * The child fragment now visible; null until the first switch.
     */
    private Fragment currentFragment;

    public static TradeFragment newInstance() {
        TradeFragment fragment = new TradeFragment();

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return CalendarLayoutResources.fragment_trade_tab_layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(EventHelper event) {
        loadAvatar();
    }

    public void onEventMainThread(UserInfoUpdatedEvent event) {
        loadAvatar();
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        EventBus.getDefault().register(this);

        marketSwitch = findView(ViewIds.rg_market);
        tradingRadio = findView(ViewIds.rb_trading);
        avatarView = findView(ViewIds.iv_avatar);

        loadAvatar();

        avatarView.setOnClickListener(new TradeMineClickListener(this));
        marketSwitch.setOnCheckedChangeListener(new TradeTabCheckedListener(this));
        // Set after the listener so that, when the button was not already checked, the change
        // reaches the listener and shows the trading page.
        tradingRadio.setChecked(true);
    }

    private void loadAvatar() {
        // With no stored auth info an empty URL is loaded, so the view falls back to the default
        // avatar used as both placeholder and error image.
        String imageUrl = AuthPrefs.getInstance().getAuthInfo() != null
                ? AuthPrefs.getInstance().getAuthInfo().avatar
                : "";
        Glide.with(this)
                .load(imageUrl)
                .placeholder(DrawableRes.avatar_default)
                .error(DrawableRes.avatar_default)
                .into(avatarView);
    }

    // Hides the shown child fragment and shows the target, adding it on first use.
    public void switchFragment(Fragment currentFragment) {
        // A null target or the page already shown is logged and ignored, so a repeated check
        // starts no transaction.
        if (currentFragment == null || currentFragment == this.currentFragment) {
            Log.e("", "### target = " + currentFragment + ", current fragment : " + this.currentFragment);
            return;
        }

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (this.currentFragment != null) {
            transaction.hide(this.currentFragment);
        }

        // Example: the first switch to trading adds it; switching to mine hides trading and adds
        // mine; switching back hides mine and shows trading without adding it again.
        if (!currentFragment.isAdded()) {
            transaction.add(ViewIds.fl_container, currentFragment);
            transaction.commit();
        } else {
            transaction.show(currentFragment);
            transaction.commit();
        }

        this.currentFragment = currentFragment;
    }
}
