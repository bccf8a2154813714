/*
 * Data-free signal posted by TradingHeaderViewHolder's refresh control; subscribers react to its
 * type.
 */
package com.briviria.android.ui.main.trade.event;

public class RefreshTradesEvent {
    // 刷新交易动作
}
