/*
 * Starts the app. init stores the Application, picks the base URL and sets up login and sharing on
 * the caller's thread. It then hands the rest to a background AppInitThread, which later calls
 * startupInit to register the interceptor's header provider. Several preference singletons read
 * the stored Application when they are first created, so init has to run before any of them.
 */
package app.boot;

import android.app.Application;
import android.text.TextUtils;

import app.http.intercept.AuthInterceptor;
import app.login.LoginSetup;
import app.net.RestApiBase;
import app.prefs.BaseUrlConfig;
import app.share.ShareManager;
import app.share.platform.FacebookPlatform;
import app.share.platform.KakaoPlatform;
import app.share.platform.TelegramPlatform;
import app.share.platform.twitter.TwitterPlatform;

import java.util.HashMap;
import java.util.Map;

public class AppBootstrap {

    public static final Map<String, String> headers = new HashMap();

    static Application application;

    static void startupInit() {
        registerParamsProvider();
    }

    public static Application getApplication() {
        return application;
    }

    private static void registerParamsProvider() {
        AuthInterceptor.getInstance().setHeaderProvider(new ApiParamsProvider());
    }

    public static void init(Application application) {
        AppBootstrap.application = application;
        // A saved base URL wins; when none is saved, the empty result falls back to the fixed
        // default.
        RestApiBase.setDefaultBaseUrl(TextUtils.isEmpty(BaseUrlConfig.getInstance().getBaseUrl()) ? "https://backend.example/" : BaseUrlConfig.getInstance().getBaseUrl());

        LoginSetup.init();
        // Platforms whose app is not installed are left out; "Others" is added last.
        new ShareManager.Builder().addPlatform("Facebook", new FacebookPlatform()).addPlatform("Twitter", new TwitterPlatform())
                .addPlatform("telegram", new TelegramPlatform()).addPlatform("kakao", new KakaoPlatform()).build();

        AppInitThread thread = new AppInitThread(application);
        // Priority 10 is Thread.MAX_PRIORITY.
        thread.setPriority(10);
        thread.start();

    }
}
