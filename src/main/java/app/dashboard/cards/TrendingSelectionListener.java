package app.dashboard.cards;

import com.briviria.android.ui.main.feeds.categories.widgets.TimeTrendingView;

import java.util.List;

/**
 * Switches the card to the rows of the time picked on the timeline: the old time's rows are
 * hidden, the new time's rows are shown, built on first use.
 */
class TrendingSelectionListener implements TimeTrendingView.OnTimeChangeListener {
    final TrendingCard card;

    TrendingSelectionListener(TrendingCard card) {
        this.card = card;
    }

    @Override
    public void onTimeChanged(Long dateInSeconds, int index) {
        if (dateInSeconds == null || dateInSeconds.equals(card.selectTime)) {
            return;
        }
        List<TrendingCard.EntryRow> old = card.rows.get(card.selectTime);
        if (old != null) {
            for (TrendingCard.EntryRow row : old) {
                row.hide();
            }
        }
        List<TrendingCard.EntryRow> rows = card.rows.get(dateInSeconds);
        if (rows != null) {
            for (TrendingCard.EntryRow row : rows) {
                row.show();
            }
        } else {
            card.renderEntries(dateInSeconds);
        }
        card.selectTime = dateInSeconds;
    }
}
