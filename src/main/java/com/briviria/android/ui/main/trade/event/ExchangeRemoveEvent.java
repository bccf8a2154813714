/*
 * Posted by BindHeaderViewHolder's delete control, with the story title as the id.
 */
package com.briviria.android.ui.main.trade.event;

public class ExchangeRemoveEvent {
    public String exchangeId;

    public ExchangeRemoveEvent(String exchangeId) {
        this.exchangeId = exchangeId;
    }
}
