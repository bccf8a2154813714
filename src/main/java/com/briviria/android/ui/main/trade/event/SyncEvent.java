/*
 * Marker event with no fields; subscribers react only to its type.
 */
package com.briviria.android.ui.main.trade.event;

public class SyncEvent {

}
