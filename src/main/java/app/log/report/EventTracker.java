package app.log.report;

import android.os.Bundle;
import android.util.Log;

import app.net.RestApiBase;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Second destination of the analytics events: each event, with its parameters and the time it
 * happened, is uploaded to the backend's log endpoint (POST v1/cnn/logs/), fire and forget.
 */
public class EventTracker extends RestApiBase<LogService> {

    public void track(String eventName) {
        track(eventName, null);
    }

    public void track(String eventName, Bundle params) {
        try {
            JSONObject event = new JSONObject();
            event.put("event", eventName);
            event.put("time", System.currentTimeMillis() / 1000);
            JSONObject values = new JSONObject();
            if (params != null) {
                for (String key : params.keySet()) {
                    values.put(key, JSONObject.wrap(params.get(key)));
                }
            }
            event.put("params", values);
            getApi().uploadLogs(toJsonBody(event)).enqueue(new LogCallback(this));
        } catch (JSONException | RuntimeException e) {
            // no backend address yet, or a value JSON can't hold: the event is only dropped
            Log.w("EventTracker", "event not uploaded: " + eventName, e);
        }
    }
}
