/*
 * Supplies the auth interceptor with the stored account token, the cached device and app parameter
 * map from CommonParams, and the shared AppBootstrap.headers map.
 */
package app.boot;

import app.http.intercept.AuthInterceptor;
import app.params.CommonParams;
import app.prefs.AuthPrefs;

import java.util.Map;

final class ApiParamsProvider implements AuthInterceptor.HeaderProvider {

    @Override
    public String getAuthToken() {
        return AuthPrefs.getInstance().getAuthToken();
    }

    @Override
    public Map<String, String> getHeaders() {
        // No new map is built per call; CommonParams returns its one static map with the per-call
        // entries refreshed.
        return CommonParams.buildCommonParams(AppBootstrap.getApplication());
    }

    @Override
    public Map<String, String> getParams() {
        return AppBootstrap.headers;
    }
}
