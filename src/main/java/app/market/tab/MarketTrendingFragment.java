/*
 * Hosts the market category pages in a ViewPager with a tab indicator bound to it, plus a search
 * button. EventBus events move the pager: a PlaceholderModel selects page 1 and an EventKey
 * selects page 0. Whenever the fragment is hidden or shown, it posts a FlagState so that the child
 * coin lists pause or resume their five-second refresh. Page selection is reported to analytics
 * through CategoryPageListener.
 */
package app.market.tab;

import de.greenrobot.event.EventBus;

import android.view.View;
import android.widget.ImageView;

import app.board.flag.PlaceholderModel;
import app.board.flag.FlagState;
import app.event.model.EventKey;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.ViewIds;
import base.BaseFragment;
import com.briviria.android.ui.main.feeds.indicator.ViewPagerNavigatorAdapter;
import com.brivotec.ui.widgets.viewpager.HackyViewPager;
import market.overview.adapter.MarketPagerAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Market trends fragment.
 */
public class MarketTrendingFragment extends BaseFragment {

    private MagicIndicator indicator;
    private HackyViewPager viewPager;

    /**
     * Package-visible so that CategoryPageListener can read the tab key for a position.
     */
    MarketPagerAdapter pagerAdapter;
    private ImageView searchIcon;

    public static MarketTrendingFragment newInstance() {
        return new MarketTrendingFragment();
    }

    private void setupPager() {
        // Keeps up to four pages on each side of the current one alive, so their fragments and
        // refresh loops are not rebuilt on every swipe.
        viewPager.setOffscreenPageLimit(4);
        pagerAdapter = new MarketPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        CommonNavigator navigator = new CommonNavigator(getActivity());
        indicator.setNavigator(navigator);
        ViewPagerNavigatorAdapter adapter = new ViewPagerNavigatorAdapter(viewPager);
        navigator.setAdapter(adapter);
        // Binds the indicator so that it follows both swipes and programmatic page changes.
        ViewPagerHelper.bind(indicator, viewPager);

        searchIcon.setOnClickListener(new SearchClickListener(this));

        viewPager.setOnPageChangeListener(new CategoryPageListener(this));
    }

    @Override
    protected int getLayoutId() {
        return CalendarLayoutResources.fragment_market_trending_layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A PlaceholderModel event selects the second page.
     */
    public void onEventMainThread(PlaceholderModel model) {
        viewPager.setCurrentItem(1);
    }

    /**
     * An EventKey event selects the first page.
     */
    public void onEventMainThread(EventKey model) {
        viewPager.setCurrentItem(0);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // CoinListTabFragment handles FlagState by turning auto refresh off when its checked
        // field is true.
        EventBus.getDefault().post(new FlagState(hidden));
    }

    @Override
    public void initViews(View rootView) {
        // Registering here lets the onEventMainThread handlers receive events. The matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this);
        super.initViews(rootView);
        indicator = (MagicIndicator) findView(ViewIds.indicator_coin);
        viewPager = (HackyViewPager) findView(ViewIds.vp_coin);
        searchIcon = (ImageView) findView(ViewIds.iv_search);
        setupPager();
    }
}
