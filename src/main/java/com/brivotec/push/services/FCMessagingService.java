/*
 * Receives Firebase Cloud Messaging callbacks. Data messages go first to the PushManager
 * interceptor, which can consume them. Otherwise they are parsed into a PushMessage and queued on
 * the dispatcher under the GCM type name. A new token triggers an upload through GcmRegistrar
 * while PushManager reports itself available.
 */
package com.brivotec.push.services;

import app.core.push.PushType;
import app.push.PushInterceptor;
import app.push.PushManager;
import push.message.PushMessage;
import app.push.token.GcmRegistrar;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.brivotec.utils.app.AppContextHolder;

import java.util.Map;

public class FCMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage message) {

        Map<String, String> dataMap = message.getData();
        // Messages with a missing or empty data map are ignored.
        if (dataMap != null && dataMap.size() > 0) {
            PushInterceptor interceptor = PushManager.getInstance().getInterceptor();
            // An interceptor that returns true consumes the message; with no interceptor, every
            // data message goes on to parsing.
            if (interceptor == null || !interceptor.intercept(AppContextHolder.getContext(), dataMap)) {
                PushMessage msg = PushMessage.fromMap(dataMap);
                // Maps that fromMap turns into null, and messages whose shouldShow is false, are
                // dropped without being queued.
                if (msg != null) {
                    if (!msg.shouldShow()) {
                        return;
                    }

                    PushManager.getInstance().getDispatcher().enqueue(msg, PushType.GCM.getTypeName());
                }
            }
        }
    }


    @Override
    public void onNewToken(String token) {
        if(PushManager.getInstance().isAvailable()) {
            // uploadGcmToken receives the string onTokenRefresh, not the token argument.
            GcmRegistrar.uploadGcmToken("onTokenRefresh");
        }
    }
}
