/*
 * Declares one onLaunch hook that takes a Context and a Bundle of parameters.
 */
package app.user.login.route;

import android.content.Context;
import android.os.Bundle;

public interface RouteListener {
    void onLaunch(Context context, Bundle params);
}
