/*
 * Event that carries a list of coin sections to subscribers; the list is held as given, not
 * copied.
 */
package com.briviria.android.ui.main.trade.event;

import app.model.NewsFeed;

import java.util.List;

public class CoinListEvent {
    public List<NewsFeed.Section> coins;

    public CoinListEvent(List<NewsFeed.Section> coins) {
        this.coins = coins;
    }
}
