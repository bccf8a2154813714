/*
 * Puts three fixed header rows above the posts: a card pager at position 0, an alerts marquee at 1
 * and up to two calendar events at 2, with posts starting at position 3. Position-based calls are
 * shifted by HEADER_CNT before reaching the base adapter. The header view types 1024 to 1026 sit
 * apart from the post types 1 to 4. The card and alert holders are created once and kept, so later
 * data updates go straight to them.
 */
package feed.fragment.adapter;

import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.resource.drawable.CalendarLayoutResources;
import app.feed.ui.item.FeedViewHolder;
import app.home.cards.AlertCardHolder;
import app.home.cards.CalendarCardHolder;
import app.home.cards.PagerCardHolder;
import app.model.CalendarEvent;
import app.model.FeedSnapshot;
import app.model.Post;
import app.model.TitledRecord;
import app.util2.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class HeaderFeedAdapter extends FeedBaseAdapter {
    private final static int ITEM_VIEW_TYPE_ALERTS = 1026;
    private final static int ITEM_VIEW_TYPE_CALENDAR_EVENT = 1025;

    private final static int ITEM_VIEW_TYPE_CARDS = 1024;

    private final static int HEADER_CNT = 3;

    private AlertCardHolder alertHeader;
    private PagerCardHolder cardsHeader;

    private List<CalendarEvent> hotItems = new ArrayList<>();

    /**
     * The page's own fragment manager, so each page's cards go into its own pager.
     */
    private final FragmentManager fragmentManager;

    public HeaderFeedAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setCards(List<TitledRecord> cards) {
        // Cards that arrive before row 0 has been created are dropped, because there is no holder
        // to show them yet.
        if (CollectionUtils.isNotEmpty(cards) && null != cardsHeader) {
            cardsHeader.showCards(cards);

            notifyItemChanged(0);
        }
    }

    public void setAlerts(List<FeedSnapshot> alerts) {
        // Unlike setCards, this updates the holder without notifying the adapter.
        if (CollectionUtils.isNotEmpty(alerts) && null != alertHeader) {
            alertHeader.showAlerts(alerts);
        }
    }


    public void setHotItems(List<CalendarEvent> hotItems) {
        if (CollectionUtils.isNotEmpty(hotItems)) {
            // Keeps at most the first two events, so five events become the first two; the field
            // list is filled in place and row 2 is then rebound.
            List<CalendarEvent> subItems = hotItems.size() > 2 ? hotItems.subList(0, 2) : hotItems;
            this.hotItems.clear();
            this.hotItems.addAll(subItems);

            notifyItemChanged(2);
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + HEADER_CNT;
    }

    @Override
    public void onBindViewHolder(FeedViewHolder holder, int position) {
        // Header rows reach the base binding as -3, -2 and -1 after this shift, which
        // bindClickListener filters out.
        super.onBindViewHolder(holder, position - HEADER_CNT);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_VIEW_TYPE_CARDS;
        } else if (position == 1) {
            return ITEM_VIEW_TYPE_ALERTS;
        } else if (position == 2) {
            return ITEM_VIEW_TYPE_CALENDAR_EVENT;
        }

        return super.getItemViewType(position - HEADER_CNT);
    }

    @Override
    public FeedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_VIEW_TYPE_CALENDAR_EVENT) {
            View header = LayoutInflater.from(parent.getContext()).inflate(CalendarLayoutResources.feeds_event_header_layout, parent, false);
            return new CalendarCardHolder(header, hotItems);
        } else if (viewType == ITEM_VIEW_TYPE_CARDS) {
            // Built only on the first request; every later request returns this same holder.
            if (null == cardsHeader) {
                View headerView = LayoutInflater.from(parent.getContext()).inflate(CalendarLayoutResources.feed_header_cards_layout, parent, false);
                cardsHeader = new PagerCardHolder(headerView, fragmentManager);
            }

            return cardsHeader;
        } else if (viewType == ITEM_VIEW_TYPE_ALERTS) {
            if (null == alertHeader) {
                View alertView = LayoutInflater.from(parent.getContext()).inflate(CalendarLayoutResources.feed_hot_alert_marquee_layout, parent, false);
                alertHeader = new AlertCardHolder(alertView);
            }

            return alertHeader;
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void bindClickListener(FeedViewHolder holder, Post post, int position) {
        if (position != -1 && position != -2 && position != -3) {
            super.bindClickListener(holder, post, position);
        }
    }

    @Override
    public void appendItems(List<Post> items) {
        if (CollectionUtils.isNotEmpty(items)) {
            int cnt = this.items.size();

            this.items.addAll(items);

            // True only when the list was empty before, in which case everything is redrawn;
            // otherwise the new rows go after the headers, so 10 posts plus 5 more insert at
            // adapter positions 13 to 17.
            if (this.items.size() == items.size()) {
                notifyDataSetChanged();
            } else {
                notifyItemRangeInserted(cnt + HEADER_CNT, items.size());
            }
        }
    }
}
