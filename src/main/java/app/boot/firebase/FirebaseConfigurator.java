package app.boot.firebase;

import android.content.Context;

import com.google.firebase.e.f_2;

public class FirebaseConfigurator {

    static String releaseInfoKey = "release_info";

    public static void initRemoteConfig(Context context) {
        f_2.a_2 configSettings = new f_2.a_2();
        configSettings.a(false);
        f_2 configure = configSettings.a();
        com.google.firebase.e.a_2.c().a(configure);
        // The listener stores the value under releaseInfoKey once this call completes, whether or
        // not it succeeded.
        com.google.firebase.e.a_2.c().b().addOnCompleteListener(new FirebaseFetchListener());
    }
}
