package host;

import app.prefs.BaseUrlConfig;
import backend.BackendServer;
import com.brivotec.utils.app.AppContextHolder;
import com.cnntoken.briviria.MainApplication;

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
        AppContextHolder.initialize(this);
        BaseUrlConfig.getInstance().setBaseUrl(System.getProperty("backend.url"));
        super.onCreate();
    }
}
