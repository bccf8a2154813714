/*
 * Shows the stored user's avatar and a view pager of feed pages, one per StockKey loaded by
 * CoinListPresenter. initViews binds the views, registers for EventBus events and starts the
 * presenter. A list load starts there only if auth is already stored, or later when a DeviceEvent
 * carrying a user arrives. showList fills the pager, binds the indicator and disables
 * pull-to-refresh. Avatar events reload the image, and hiding the fragment stops video playback.
 */
package home;

import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.briviria.android.ui.main.mine.edit.event.UserInfoUpdatedEvent;
import app.model.StockKey;
import app.prefs.AuthPrefs;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.ViewIds;
import app.util2.CollectionUtils;
import app.video.player.PlayerManager;

import base.BaseFragment;

import de.greenrobot.event.EventBus;

import com.bumptech.glide.Glide;
import com.briviria.android.ui.main.feeds.indicator.ViewPagerNavigatorAdapter;
import app.event.model.EventHelper;
import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.ui.widgets.viewpager.HackyViewPager;

import feed.pager.FeedPagerAdapter;
import app.feed.view.ProgressView;
import app.market.list.loader.CoinListPresenter;
import app.market.list.view.CoinListView;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import register.DeviceEvent;

public class HomeFragment extends BaseFragment implements ProgressView, CoinListView {

	private SwipeRefreshLayout refreshLayout;
	private HackyViewPager viewPager;
	private MagicIndicator indicator;
	private FeedPagerAdapter pagerAdapter;
	private CircleImageView avatar;

	CoinListPresenter presenter;

	public static HomeFragment newInstance() {
		return new HomeFragment();
	}

	private void initPresenter() {
		presenter = new CoinListPresenter();
		presenter.attach(getActivity(), this);
		// Without stored auth no load starts here; the list then comes from the reload triggered
		// by a DeviceEvent once device registration returns a user.
		boolean hasAuth = AuthPrefs.getInstance().hasAuth();
		if (hasAuth) {
			presenter.load();
		}
	}

	private void initIndicator() {
		CommonNavigator commonNavigator = new CommonNavigator(getActivity());
		commonNavigator.setAdapter(new ViewPagerNavigatorAdapter(viewPager));
		indicator.setNavigator(commonNavigator);
		ViewPagerHelper.bind(indicator, viewPager);
	}

	private void loadAvatar() {
		// An empty URL is passed when no auth info is stored; the placeholder and error images are
		// both the default avatar.
		String url = "";
		if (AuthPrefs.getInstance().getAuthInfo() != null) {
			url = AuthPrefs.getInstance().getAuthInfo().avatar;
		}
		Glide.with(this).load(url).placeholder(DrawableRes.avatar_default)
				.error(DrawableRes.avatar_default).into(avatar);
	}

	@Override
	public void showList(List<StockKey> stockKeys) {
		refreshLayout.setRefreshing(false);
		if (CollectionUtils.isNotEmpty(stockKeys)) {
			// Pull-to-refresh is turned off after a non-empty list; an empty or null list only
			// stops the spinner and leaves refresh enabled for another try.
			refreshLayout.setEnabled(false);
			pagerAdapter.addItems(stockKeys);
			// Keeps every page alive: with 5 keys the limit is 4, which is all pages other than
			// the current one.
			viewPager.setOffscreenPageLimit(stockKeys.size() - 1);
			initIndicator();
		}
	}

	@Override
	protected int getLayoutId() {
		return CalendarLayoutResources.fragment_feeds_viewpager_layout;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (presenter != null) {
			presenter.detach();
		}
		EventBus.getDefault().unregister(this);
	}

	/**
	 * A user in the event means auth now exists, so this starts the list load that initPresenter
	 * skipped.
	 */
	public void onEventMainThread(DeviceEvent event) {
		if (event.user != null) {
			presenter.load();
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);

		if (hidden) {
			// Leaving the screen hidden stops any video being played.
			PlayerManager.getInstance().destroy();
		}
	}

	public Fragment getCurrentFragment() {
		if (pagerAdapter != null) {
			return pagerAdapter.getCurrentFragment();
		}
		return null;
	}

	@Override
	public void showLoading2() {
		// Forwards the loading state only to the current page, and only when that page implements
		// ProgressView; otherwise nothing happens.
		if (pagerAdapter != null && pagerAdapter.getCurrentFragment() instanceof ProgressView) {
			((ProgressView) pagerAdapter.getCurrentFragment()).showLoading2();
		}
	}

	@Override
	public void initViews(View rootView) {
		super.initViews(rootView);

		EventBus.getDefault().register(this);
		indicator = rootView.findViewById(ViewIds.indicator);

		avatar = findView(ViewIds.iv_avatar);
		avatar.setOnClickListener(new AvatarClickListener(this));
		loadAvatar();
		findView(ViewIds.publish_feed_btn).setOnClickListener(new PublishClickListener(this));

		refreshLayout = findView(ViewIds.swipe_refresh_layout);
		viewPager = rootView.findViewById(ViewIds.view_pager);
		pagerAdapter = new FeedPagerAdapter(getContext(), getChildFragmentManager());
		viewPager.setAdapter(pagerAdapter);
		refreshLayout.setOnRefreshListener(new RefreshListener(this));
		// The spinner shows from the start and is cleared in showList.
		refreshLayout.setRefreshing(true);
		// Runs last because load results reach showList, which uses refreshLayout, pagerAdapter
		// and viewPager as set just above.
		initPresenter();

	}

	public void onEventMainThread(UserInfoUpdatedEvent event) {
		loadAvatar();
	}

	public void onEventMainThread(EventHelper helper) {
		loadAvatar();
	}
}
