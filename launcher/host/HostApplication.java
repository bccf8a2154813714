package host;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import app.prefs.BaseUrlConfig;
import backend.BackendServer;
import com.brivotec.utils.app.AppContextHolder;
import com.cnntoken.briviria.MainApplication;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.gms.common.ShadowGoogleApiAvailability;

/**
 * The app's own Application, started on a phone whose backend-host setting (the one the host
 * editor writes) points at the URL in the system property backend.url, else at a backend stand-in
 * started here once per run.
 */
public class HostApplication extends MainApplication {

    @Override
    public void onCreate() {
        if (System.getProperty("backend.url", "").isEmpty()) {
            System.setProperty("backend.url", BackendServer.start(0).baseUrl());
        }
        phonePlatformForRetrofit();
        createProviders();
        // The phone has Google Play services.
        ShadowGoogleApiAvailability playServices = Shadow.extract(GoogleApiAvailability.getInstance());
        playServices.setIsGooglePlayServicesAvailable(ConnectionResult.SUCCESS);
        AppContextHolder.initialize(this);
        BaseUrlConfig.getInstance().setBaseUrl(System.getProperty("backend.url"));
        super.onCreate();
    }

    /**
     * As a phone does before the Application starts: creates the manifest's content providers, and
     * the phone's own media store and calendar.
     */
    private void createProviders() {
        Robolectric.buildContentProvider(PhoneMediaStore.class).create("media");
        Robolectric.buildContentProvider(PhoneCalendar.class).create("com.android.calendar");
        try {
            ProviderInfo[] providers = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
                Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class))
                        .create(info);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Retrofit picks its platform from java.vm.name: on a phone ("Dalvik") it answers callbacks on
     * the main thread, as the app's callbacks expect (toasts, views). The JVM's name is restored.
     */
    private static void phonePlatformForRetrofit() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }
}
