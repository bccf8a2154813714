/*
 * Hosts a React Native page. The page's bundle is posted as a sticky EventBus event by start and
 * read back by getLaunchReactBundle, and the delegate passes mReactBundle to the page as props. If
 * startup has not finished, or the base class reports an illegal state, the activity opens the
 * main screen and finishes.
 */
package com.raltalix.ui;

import android.content.Context;
import android.content.Intent;

import app.params.LanguageUtil;
import app.util2.LocaleUtils;

import de.greenrobot.event.EventBus;

import com.briviria.android.ui.main.main.MainActivity;
import com.briviria.android.ui.main.main.startup.LaunchFlags;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactBaseComponentActivity;
import com.facebook.react.bundle.ReactBundle;
import com.facebook.react.delegate.PropsReactActivityDelegate;

public class ReactCommonActivity extends ReactBaseComponentActivity {

    /**
     * The bundle goes through EventBus, as a sticky event, instead of intent extras, and is read
     * back in getLaunchReactBundle.
     */
    public static void start(Context context, ReactBundle bundle) {
        // The bundle is posted before startActivity so it is waiting when the activity reads it.
        // EventBus keeps one sticky event per type, so two starts in a row both read the newer
        // bundle.
        EventBus.getDefault().postSticky(bundle);
        Intent intent = new Intent(context, ReactCommonActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ReactBundle getLaunchReactBundle() {
        return EventBus.getDefault().getStickyEvent(ReactBundle.class);
    }

    @Override
    protected ReactActivityDelegate getRnDelegate() {
        return new PropsReactActivityDelegate(this, mReactBundle);
    }

    @Override
    protected boolean isNormalStart() {
        // Before startup completes the page is not shown: the main screen opens with
        // key_home_action 1, this activity finishes, and false is returned.
        if (LaunchFlags.initialized) {
            return true;
        }

        Intent screenIntent = new Intent(this, MainActivity.class);
        screenIntent.putExtra("key_home_action", 1);
        startActivity(screenIntent);
        finish();
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reapplies the app language after the React page closes.
        LocaleUtils.setLocale(this, LanguageUtil.getAppLanguage());
    }

    @Override
    protected void onIllegalState() {
        Intent screenIntent = new Intent(this, MainActivity.class);
        screenIntent.putExtra("key_home_action", 1);
        startActivity(screenIntent);
        finish();
    }
}
