/*
 * Supplies the five market tabs. Position 0 is the ExchangeFragment list, positions 1 to 3 are
 * CoinListTabFragment instances sorted by market cap, 24-hour volume and price rise, and any other
 * position gets the price-fall list. The page count and the titles both come from tabIds, and
 * getTabKey maps a position to a short string key.
 */
package market.overview.adapter;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import app.resource.drawable.StringRes;
import app.market.tab.CoinListTabFragment;
import app.market.tab.ExchangeFragment;

import com.brivotec.utils.app.AppContextHolder;

/**
 * 行情TAB的适配器
 */
public class MarketPagerAdapter extends FragmentPagerAdapter {
	/**
	 * The length of this array sets the page count, and its order must line up with the cases in
	 * getItem.
	 */
	private int[] tabIds = {
			StringRes.self_selected,
			StringRes.market_cap_list,
			StringRes.trade_list,
			StringRes.rise_list,
			StringRes.fall_list
	};

	public MarketPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		switch (position) {
			case 0:
				return ExchangeFragment.newInstance();
			case 1:
				return CoinListTabFragment.newInstance("market_cap");
			case 2:
				return CoinListTabFragment.newInstance("volume_24_hour_to");
			case 3:
				return CoinListTabFragment.newInstance("price_rise_ratio");
		}
		// Position 4, and any position not listed above, ends up here.
		return CoinListTabFragment.newInstance("price_fall_ratio");
	}

	@Override
	public int getCount() {
		return tabIds.length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// The title is resolved through the app-wide context held by AppContextHolder, so the
		// adapter holds no context of its own.
		return AppContextHolder.getContext().getString(tabIds[position]);
	}

	public String getTabKey(int position) {
		// Positions outside 0 to 4 return an empty string.
		switch (position) {
			case 0:
				return "mine";
			case 1:
				return "value";
			case 2:
				return "rise";
			case 3:
				return "down";
			case 4:
				return "exchange";
		}
		return "";
	}
}
