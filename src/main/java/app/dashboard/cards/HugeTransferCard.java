/*
 * A dashboard card that lists transfers for a chosen hour range. bindData connects one adapter to
 * the list and the hour radio group to showHour. showHour replaces the adapter's items with that
 * range's quotes. Before showing them, it gives every quote of the range one shared Amount that
 * holds the summed open and close values, and it passes only the first two quotes on to the
 * adapter.
 */
package app.dashboard.cards;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import app.market.trending.holder.TransferAdapter;
import app.model.QuoteSection;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.ViewIds;

import java.util.ArrayList;
import java.util.List;

/** Whale-transfer board: the transfers of the hour range picked in the hour group. */
public class HugeTransferCard extends DashboardCard<QuoteSection> {
    protected RadioGroup hourGroup;
    protected RecyclerView transferList;
    protected TransferAdapter transferAdapter = new TransferAdapter();

    public static android.support.v4.app.Fragment newInstance(QuoteSection data) {
        HugeTransferCard card = new HugeTransferCard();
        card.data = data;
        return card;
    }

    @Override
    protected int getLayoutId() {
        return CalendarLayoutResources.card_huge_transfer_layout;
    }

    @Override
    public void initViews(View view) {
        hourGroup = findViewIn(view, ViewIds.rg_hour);
        transferList = findViewIn(view, ViewIds.rv_transfer);
        super.initViews(view);
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V findViewIn(View root, int id) {
        // The unchecked cast takes whatever type the caller assigns the result to. A view of
        // another type fails with ClassCastException at that assignment, not here.
        return (V) root.findViewById(id);
    }

    @Override
    protected void bindData() {
        if (iconView != null) {
            iconView.setImageResource(DrawableRes.icon_transfer);
        }
        transferList.setLayoutManager(new LinearLayoutManager(getContext()));
        transferList.setAdapter(transferAdapter);
        hourGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showHour(hourOf(checkedId));
            }
        });
        // RadioGroup.check does not call the listener when that button is already checked, so
        // showHour(1) is also called directly. When the listener does fire, the list is cleared
        // and filled twice with the same items.
        hourGroup.check(ViewIds.rb_one_hour);
        showHour(1);
    }

    /**
     * Any id that does not match, including -1 from a cleared group, falls back to 1 hour.
     */
    static int hourOf(int checkedId) {
        if (checkedId == ViewIds.rb_four_hour) return 4;
        if (checkedId == ViewIds.rb_6_hour) return 6;
        if (checkedId == ViewIds.rb_24_hour) return 24;
        return 1;
    }

    void showHour(int hour) {
        // The range's quotes come from data.quotes by the hour value. A null data.quotes or a null
        // entry leaves the list empty after clearItems.
        List<QuoteSection.Quote> quotes = data.quotes == null ? null : data.quotes.get(hour);
        transferAdapter.clearItems();
        if (quotes != null) {
            // TransferView draws each in and out as a share of the range's total volume.
            QuoteSection.Quote.Amount total = new QuoteSection.Quote.Amount();
            for (QuoteSection.Quote quote : quotes) {
                total.value += quote.open + quote.close;
                // Every quote points at the same object, so each ends up seeing the full sum. For
                // example, quotes with open and close of (3, 2) and (4, 1) both get a total of 10.
                quote.volume = total;
            }
            transferAdapter.appendItems(limitToTwo(quotes));
        }
    }

    /** The home card shows only the two largest transfers. */
    protected List<QuoteSection.Quote> limitToTwo(List<QuoteSection.Quote> quotes) {
        // Keeps the first two entries in list order, in a copy. Lists of zero to two entries are
        // handed on unchanged.
        return quotes.size() > 2 ? new ArrayList<>(quotes.subList(0, 2)) : quotes;
    }
}
