/*
 * Assembles the push manager with defaults: auth-backed token and visibility, a device id, a Glide
 * image loader and the caller's intent dispatcher. An optional customizer can override any of
 * these before build. Afterwards it clears pending and, when auth exists, calls showToast with
 * app_create.
 */
package app.push;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.brivotec.utils.app.AppContextHolder;

import app.binding.api.BindingPresenter;
import app.prefs.AuthPrefs;
import app.push.token.PushTokenManager;
import app.util2.DensityUtils;
import push.image.ImageCallback;
import push.image.IntentDispatcher;
import push.listener.Displayable;
import push.listener.ImageLoader;

public class PushSdkFactory {
  public PushManager create(String appId, ConfigCustomizer customizer, IntentDispatcher dispatcher) {
    PushManager.Builder builder = new PushManager.Builder();

    // PushDispatcher is first created inside build. If its class loads after this, false makes
    // sendInterval 10000 ms.
    builder.setPushEnabled(false);
    builder.setAppId(appId);
    builder.setInfoProvider(new DefaultInfoProvider());
    builder.setTokenProvider(null);
    builder.setIntentHandler(dispatcher);
    builder.setBitmapLoader(new GlideImageLoader());


    if (customizer != null) {
      customizer.configure(builder);
    }

    PushTokenManager.GCM_MANAGER.setTokenBinder(new BindingPresenter());

    PushManager manager = builder.build();
    // This clears the pending flag that start just set, so repeated types are not discarded. The
    // posted reset still fires later.
    PushManager.getInstance().setPending(false);

    if (AuthPrefs.getInstance().hasAuth()) {
      manager.showToast("app_create");
    }
    return manager;
  }

  public interface ConfigCustomizer {
    PushManager.Builder configure(PushManager.Builder builder);
  }


  private static class DefaultInfoProvider implements Displayable {
    public boolean isVisible() {
      return AuthPrefs.getInstance().hasAuth();
    }

    public String getBody() {
      return DensityUtils.getDeviceId(AppContextHolder.getContext());
    }

    public String getTitle() {
      return AuthPrefs.getInstance().getAuthToken();
    }
  }

  static class GlideImageLoader implements ImageLoader {
    final RequestOptions options = new RequestOptions()
        .format(DecodeFormat.PREFER_RGB_565);

    private GlideImageLoader() {
    }

    public void loadImage(String url, ImageCallback callback) {
      // Each call gets a new BitmapTarget carrying its callback. PREFER_RGB_565 asks Glide for two
      // bytes per pixel instead of four where it can.
      Glide.with(AppContextHolder.getContext()).asBitmap().apply(options).load(url).into(new BitmapTarget(this, callback));
    }
  }
}
