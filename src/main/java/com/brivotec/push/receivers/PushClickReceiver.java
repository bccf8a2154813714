/*
 * Handles a click broadcast: it reads the PushItem from the key_push_item extra, reports the
 * click, and hands the intent to the handler the dispatcher finds for the item's type.
 */
package com.brivotec.push.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.push.PushManager;
import push.message.PushItem;
import push.notify.PushHandler;
import push.stats.PushStats;

public class PushClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (intent == null) {
            return;
        }
        PushItem item = (PushItem) intent.getParcelableExtra("key_push_item");
        if (item != null) {
            // The click is reported before the handler lookup, so it counts even when no handler
            // matches the type.
            PushStats.reportClick(item);
            PushHandler handler = PushManager.getInstance().getDispatcher().findHandler(item.type);
            if (handler != null) {
                PushManager.getInstance().openIntent(handler, intent);
            }
        }
    }
}
