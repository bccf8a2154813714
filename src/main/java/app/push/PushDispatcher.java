/*
 * Takes incoming push messages, tags them with their source, drops repeated types while the
 * manager is pending, and posts each accepted one to the main looper as a DelayedSendTask. When
 * that task runs, handleMessage starts the image load and passes the message to a registered
 * handler whose isAllowed accepts its type. With no match it uses a handler that only logs.
 */
package app.push;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

import push.message.PushMessage;
import push.notify.PushHandler;
import push.stats.PushStats;

public class PushDispatcher {
  /**
   * This is read once, when the class is first loaded, so the push-enabled flag must be set before
   * that. Enabled means no delay. Disabled spaces sends by 10000 ms: the first waits 1 × 10000 ms,
   * and a second queued before it fires waits 2 × 10000 ms.
   */
  protected static final int sendInterval =
      PushManager.getInstance().isPushEnabled() ? 0 : 10000;
  protected Set<String> receivedIds = new HashSet<>();
  protected final Set<PushHandler> handlers = new HashSet<>();
  protected Handler handler = new Handler(Looper.getMainLooper());
  protected volatile int queued = 0;

  public synchronized void enqueue(PushMessage message, String source) {
    if (message == null) {
      return;
    }

    Bundle data = message.getData();
    data.putString("push_sdk", source);

    try {
      // While pending, only the first message of each type is sent. Later ones are marked discard
      // and reported as arrived without being handled. Single-all messages skip this check.
      if (!PushManager.getInstance().isPending() || message.isSingleAll() || receivedIds == null) {
        scheduleSend(message);
      } else {
        String type = message.getType();
        if (!receivedIds.contains(type)) {
          receivedIds.add(type);
          scheduleSend(message);
        } else {
          data.putBoolean("discard", true);
          PushStats.postArrive(data);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  protected void scheduleSend(PushMessage message) {
    PushStats.postArrive(message.getData());
    if (!PushManager.getInstance().isPushEnabled()) {
      queued++;
    }
    handler.postDelayed(new DelayedSendTask(this, message), queued * sendInterval);
  }

  void handleMessage(PushMessage msg) {
    String eid = msg.getPushId();
    Log.e("psh_data", "### p id : " + eid + ", title - " + msg.getTitle());
    String type = msg.getType();
    if (TextUtils.isEmpty(type)) {
      return;
    }
    // The null callback starts the image load without waiting for its result.
    PushManager.getInstance().loadBitmap(msg.getImageUrl(), null);
    findHandler(type).handlePush(msg);
  }

  public PushHandler findHandler(String type) {
    for (PushHandler h : handlers) {
      if (h != null && h.isAllowed(type)) {
        return h;
      }
    }
    return new NullHandler();
  }

  protected void addHandler(PushHandler handler) {
    if (handler != null) {
      handlers.add(handler);
    }
  }

  private static class NullHandler implements PushHandler {

    @Override
    public void handlePush(PushMessage msg) {
      Log.e("", "### NullMsgHandler -> handleMessage : " + msg);
    }

    @Override
    public void openActivity(Intent intent) {
      Log.e("", "### NullMsgHandler -> openTargetIntent : " + intent);
    }

    @Override
    public boolean isAllowed(String type) {
      return true;
    }
  }

  void clearReceived() {
    receivedIds.clear();
  }
}
