/*
 * Data-free signal posted by BindHeaderViewHolder's refresh control; subscribers react to its
 * type.
 */
package com.briviria.android.ui.main.trade.event;

public class RefreshEvent {
    // 刷新动作
}
