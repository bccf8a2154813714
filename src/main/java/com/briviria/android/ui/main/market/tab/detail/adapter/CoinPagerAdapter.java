/*
 * Supplies four fixed tabs for a coin detail pager: dynamic events, discussion, pairs and related
 * news, in that order. All four fragments are built once in the constructor, and getItem returns
 * those same instances. Because of that, getRecyclerView and getCommentAdapter can reach the
 * discussion fragment directly. Page count and titles both come from titleIds, so its order must
 * match the positions handled in getItem.
 */
package com.briviria.android.ui.main.market.tab.detail.adapter;

import android.content.Context;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;

import app.model.StockKey;
import app.resource.drawable.StringRes;

import com.briviria.android.ui.main.market.tab.detail.discuss.CoinDynamicFragment;
import com.briviria.android.ui.main.market.tab.detail.discuss.CoinPairFragment;
import com.briviria.android.ui.main.market.tab.detail.discuss.CoinRelatedFeedFragment;
import com.briviria.android.ui.main.market.tab.detail.discuss.DiscussFragment;
import com.briviria.android.ui.main.market.tab.detail.discuss.adapter.CommentAdapter;

public class CoinPagerAdapter extends FragmentPagerAdapter {

    private String symbol;
    /**
     * There is one title resource per tab. Its length is the page count, and index i is the title
     * for position i.
     */
    private int[] titleIds = {StringRes.coin_dynamic, StringRes.discuss_list, StringRes.coin_pair_list, StringRes.coin_news_list};
    private Context context;

    private CoinDynamicFragment dynamicFragment;
    private DiscussFragment discussFragment;
    private CoinRelatedFeedFragment newsFragment;
    private CoinPairFragment pairFragment;

    public CoinPagerAdapter(FragmentManager fm, Context context, String symbol) {
        super(fm);
        this.context = context;
        this.symbol = symbol;

        // The symbol goes to the dynamic fragment and, wrapped in a StockKey, to the news
        // fragment. The discussion and pair fragments take no arguments.
        dynamicFragment = CoinDynamicFragment.newInstance(symbol);
        discussFragment = DiscussFragment.newInstance();
        pairFragment = CoinPairFragment.newInstance();
        newsFragment = CoinRelatedFeedFragment.newInstance(new StockKey(symbol));

    }


    @Override
    public Fragment getItem(int position) {
        // Every position other than 0, 1 or 2 returns the news fragment, so position 3, the last
        // tab, lands in the else branch.
        if (position == 0) {
            return dynamicFragment;
        } else if (position == 1) {
            return discussFragment;
        } else if (position == 2) {
            return pairFragment;
        } else {
            return newsFragment;
        }
    }

    /**
     * Always returns the discussion tab's list, whichever tab is currently showing.
     */
    public RecyclerView getRecyclerView() {
        return discussFragment.getRecyclerView();
    }

    @Override
    public int getCount() {
        return titleIds.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0 to 3 throws ArrayIndexOutOfBoundsException, since it indexes
        // titleIds directly.
        return context.getString(titleIds[position]);
    }

    public CommentAdapter getCommentAdapter() {
        return discussFragment.getAdapter();
    }

}
