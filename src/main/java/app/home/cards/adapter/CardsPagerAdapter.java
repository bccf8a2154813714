/*
 * Fragment pager for the home dashboard cards. createFragment picks a card fragment from the
 * record's title, and clearItems empties the list while queuing removal of card fragments.
 */
package app.home.cards.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.SparseBooleanArray;

import app.dashboard.cards.AttitudeCard;
import app.dashboard.cards.DashboardCard;
import app.dashboard.cards.DistributionCard;
import app.dashboard.cards.FuturesCard;
import app.dashboard.cards.GreedyCard;
import app.dashboard.cards.HugeTransferCard;
import app.dashboard.cards.RankCard;
import app.dashboard.cards.RiseFallCard;
import app.dashboard.cards.TrendingCard;
import app.model.CandleGroup;
import app.model.FuturesItem;
import app.model.GroupData;
import app.model.MarketSummary;
import app.model.QuoteSection;
import app.model.ScoreBoard;
import app.model.StockSection;
import app.model.TagSection;
import app.model.TitledRecord;

import java.util.List;

public class CardsPagerAdapter extends BaseFragmentPagerAdapter<TitledRecord> {
    public CardsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment createFragment(TitledRecord data, int position) {
        // The title decides the cast, so a record whose class does not match its title throws
        // ClassCastException, and a null title throws NullPointerException. "rise" and "fall"
        // differ only in the first argument passed to RankCard.
        switch(data.title) {
            case "rise":
                return RankCard.newInstance(0, (GroupData) data);
            case "fall":
                return RankCard.newInstance(1, (GroupData) data);
            case "chg":
                return DistributionCard.newInstance((TagSection) data);
            case "trend":
                return TrendingCard.newInstance((CandleGroup) data);
            case "fear":
                return GreedyCard.newInstance((MarketSummary) data);
            case "futures":
                return FuturesCard.newInstance((FuturesItem) data);
            case "transaction":
                return HugeTransferCard.newInstance((QuoteSection) data);
            case "expert":
                return AttitudeCard.newInstance((ScoreBoard) data);
            case "favorite":
                return RiseFallCard.newInstance((StockSection) data);
        }
        // Any unknown title gets an empty plain fragment.
        return new Fragment();
    }

    public void clearItems() {
        // Removals join the transaction that the base class commits in its next finishUpdate.
        if (fragmentTransaction == null) {
            fragmentTransaction = fragmentManager.beginTransaction();
        }
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                // Only trackable DashboardCard fragments are removed, and they are taken from the
                // whole manager rather than just this pager's pages.
                if (fragment != null && fragment instanceof DashboardCard && ((DashboardCard) fragment).isTrackable()) {
                    fragmentTransaction.remove(fragment);
                }
            }
        }

        synchronized (lock) {
            this.items.clear();
        }
        // The id generator is not reset, so items added later get new ids and tags and never
        // reattach a removed fragment; notifyDataSetChanged then makes every old page key report
        // POSITION_NONE.
        updated = new SparseBooleanArray(items.size());
        notifyDataSetChanged();
    }
}
