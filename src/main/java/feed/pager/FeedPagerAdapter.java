/*
 * Supplies one feed page per StockKey to a ViewPager, titled with the key's market. Keys with
 * enabled set get a MainFeedFragment with header rows, others a plain FeedFragment. setPrimaryItem
 * records the page being shown so callers can reach it through getCurrentFragment, which is null
 * until the pager first sets a primary item.
 */
package feed.pager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import feed.fragment.FeedFragment;
import feed.fragment.MainFeedFragment;
import app.model.StockKey;
import app.util2.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class FeedPagerAdapter extends FragmentPagerAdapter {
    private List<StockKey> items = new ArrayList<>();

    private final Context context;
    private Fragment currentFragment;

    public FeedPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when its FragmentManager holds no fragment for
        // this position yet, so a new instance is made per page rather than per call.
        if (items.get(position).enabled) {
            return MainFeedFragment.newInstance(items.get(position));
        }
        return FeedFragment.newInstance(items.get(position));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).market;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if (object instanceof Fragment) {
            currentFragment = (Fragment) object;
        }
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public void addItems(List<StockKey> items) {
        // Appends to the existing keys; an empty list changes nothing.
        if (CollectionUtils.isNotEmpty(items)) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }
}
