/*
 * Provides one shared HostnameVerifier that passes every check to the platform's default
 * HttpsURLConnection verifier, so it accepts exactly the hostnames that verifier accepts.
 */
package app.http.client;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class AcceptAllHostnameVerifier implements HostnameVerifier {

    private static AcceptAllHostnameVerifier instance;

    private AcceptAllHostnameVerifier() {}

    public static AcceptAllHostnameVerifier getInstance() {
        // Double-checked lazy creation: the outer test skips the lock once the instance exists.
        if (null == instance) {
            synchronized (AcceptAllHostnameVerifier.class) {
                if (null == instance) {
                    instance = new AcceptAllHostnameVerifier();
                }
            }
        }
        return instance;
    }



    @Override
    public boolean verify(String hostname, SSLSession session) {
        // The default verifier is looked up on each call, not cached.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
