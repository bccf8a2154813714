package app.user.login.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brivotec.utils.app.AppContextHolder;

/**
 * Starts the given activity class, with the params bundle (may be null) as its extras.
 */
public class ActivityLauncher implements RouteListener {
    private final Class<? extends Activity> target;

    public ActivityLauncher(Class<? extends Activity> target) {
        this.target = target;
    }

    @Override
    public void onLaunch(Context context, Bundle params) {
        // The login flow may hand over no activity; the app context then starts a new task.
        if (context == null) {
            context = AppContextHolder.getContext();
        }
        Intent intent = new Intent(context, target);
        if (params != null) {
            intent.putExtras(params);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
