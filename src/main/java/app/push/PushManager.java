/*
 * Holds process-wide push state: the dispatcher, the pending flag, the push-enabled switch, and
 * pluggable providers for info, images and intents. Handlers collect in the builder until build
 * creates the notification channel and calls start. start sets pending, registers the handlers,
 * and posts a DelayedResetTask that clears pending and the seen types five minutes later.
 */
package app.push;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.brivotec.utils.app.AppContextHolder;

import java.util.HashSet;
import java.util.Set;

import app.push.token.GcmRegistrar;
import app.push.channel.NotificationChannels;
import push.dedup.Deduplicator;
import push.dedup.HashSetDeduplicator;
import push.image.DefaultIntentDispatcher;
import push.image.ImageCallback;
import push.image.IntentDispatcher;
import push.listener.Displayable;
import push.listener.ImageLoader;
import push.listener.TokenProvider;
import push.notify.PushHandler;

/**
 * There is one PushManager per process. The Builder setters write straight into this instance,
 * not into the builder.
 */
public class PushManager {
  private static volatile PushManager instance;
  private boolean pushEnabled = false;
  PushDispatcher dispatcher;
  /**
   * This stays true from start until DelayedResetTask or setPending(false) clears it. While true,
   * the dispatcher discards repeated message types.
   */
  boolean pending = false;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private String appId = "";
  private Deduplicator cache;
  private PushInterceptor interceptor;
  private Displayable infoProvider;
  private TokenProvider tokenProvider;
  private IntentDispatcher intentHandler;
  private ImageLoader bitmapLoader;

  private PushManager() {
  }

  public PushDispatcher getDispatcher() {
    if (dispatcher == null) {
      dispatcher = new PushDispatcher();
    }
    return dispatcher;
  }

  public Deduplicator getCache() {
    if (cache == null) {
      cache = new HashSetDeduplicator();
    }
    return cache;
  }

  public String getAppId() {
    return appId;
  }

  public PushInterceptor getInterceptor() {
    return interceptor;
  }

  /**
   * The token comes from the info provider's title, and getDeviceId uses its body. With no
   * provider, both return empty strings.
   */
  public String getToken() {
    return infoProvider != null ? infoProvider.getTitle() : "";
  }

  /**
   * Returns false when no info provider is set.
   */
  public boolean isAvailable() {
    return infoProvider != null ? infoProvider.isVisible() : false;
  }

  public boolean isPending() {
    return pending;
  }

  public boolean isPushEnabled() {
    return pushEnabled;
  }

  private void registerHandlers(Set<PushHandler> handlers) {
    if (dispatcher == null) {
      dispatcher = new PushDispatcher();
    }
    if (handlers != null) {
      for (PushHandler h : handlers) {
        dispatcher.addHandler(h);
      }
    }
  }

  public String getDeviceId() {
    return infoProvider != null ? infoProvider.getBody() : "";
  }

  /**
   * Double-checked locking: the volatile field makes other threads see a fully built instance.
   */
  public static PushManager getInstance() {
    if (instance == null) {
      synchronized (PushManager.class) {
        if (instance == null) {
          instance = new PushManager();
        }
      }
    }
    return instance;
  }

  /**
   * Each call adds handlers and posts its own reset. An earlier reset can therefore clear pending
   * less than five minutes after a later call.
   */
  synchronized PushManager start(Set<PushHandler> handlers) {
    pending = true;
    registerHandlers(handlers);
    // Stop discarding repeated message types after five minutes
    mainHandler.postDelayed(new DelayedResetTask(this), 300 * 1000);
    return this;
  }

  PushManager setPending(boolean pending) {
    this.pending = pending;
    return this;
  }

  public void showToast(String text) {
    GcmRegistrar.startPushService(AppContextHolder.getContext(), text);
  }

  private void setBitmapLoader(ImageLoader loader) {
    bitmapLoader = loader;
  }

  private void setInfoProvider(Displayable provider) {
    infoProvider = provider;
  }

  private void setIntentHandler(IntentDispatcher dispatcher) {
    intentHandler = dispatcher;
  }

  private void setTokenProvider(TokenProvider provider) {
    tokenProvider = provider;
  }

  /**
   * With no loader set, a non-null callback gets null at once, so callbacks must accept a null
   * bitmap.
   */
  public void loadBitmap(String url, ImageCallback callback) {
    if (bitmapLoader != null) {
      bitmapLoader.loadImage(url, callback);
    } else {
      if (callback != null) {
        callback.onBitmapLoaded(null);
      }
    }
  }

  /**
   * Falls back to DefaultIntentDispatcher on first use when none was set, and keeps it for later
   * calls.
   */
  public void openIntent(PushHandler handler, Intent intent) {
    if (intentHandler == null) {
      intentHandler = new DefaultIntentDispatcher();
    }
    intentHandler.dispatch(handler, intent);
  }

  public static class Builder {
    private Set<PushHandler> handlers = new HashSet<>();
    /**
     * These two values only feed channel creation in build. setPushEnabled writes the manager's
     * flag, not this field.
     */
    private boolean pushEnabled = true;
    private boolean enabled = false;

    public Builder() {
    }

    /**
     * PushDispatcher reads this flag once when its class loads, so call this before that happens.
     */
    public Builder setPushEnabled(boolean enabled) {
      PushManager.getInstance().pushEnabled = enabled;
      return this;
    }

    public Builder setAppId(String id) {
      PushManager.getInstance().appId = id;
      return this;
    }

    public Builder addHandler(PushHandler handler) {
      if (handler != null) {
        handlers.add(handler);
      }
      return this;
    }

    public Builder setBitmapLoader(ImageLoader loader) {
      PushManager.getInstance().setBitmapLoader(loader);
      return this;
    }

    public Builder setInfoProvider(Displayable provider) {
      PushManager.getInstance().setInfoProvider(provider);
      return this;
    }

    public Builder setIntentHandler(IntentDispatcher dispatcher) {
      PushManager.getInstance().setIntentHandler(dispatcher);
      return this;
    }

    public Builder setTokenProvider(TokenProvider provider) {
      PushManager.getInstance().setTokenProvider(provider);
      return this;
    }

    /**
     * This uses the singleton rather than a new manager, so building twice calls start twice on
     * the same instance.
     */
    public PushManager build() {
      NotificationChannels.createChannel(AppContextHolder.getContext(),
          StringIds.mrcd_default_notification_channel, pushEnabled, enabled);

      PushManager manager = PushManager.getInstance();
      manager.start(handlers);
      return manager;
    }
  }
}
