/*
 * Hosts the main tabbed screen. Setup wires a tab controller into the container, registers the
 * device through a presenter, checks for updates and reports the language at most once per
 * process. It listens on EventBus to switch tabs, restart itself on a language change, retry the
 * language report and play the center animation. Back presses stop playing video first, then need
 * a second press within two seconds to exit. A static instance counter keeps
 * LaunchFlags.mainVisible true while any instance is alive.
 */
package com.briviria.android.ui.main.main;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;

import app.mvp.ApiResult;
import app.event.model.EventKey;
import app.core.common.event.LanguageChangedEvent;
import app.resource.drawable.ColorRes;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.StringRes;
import app.resource.drawable.ViewIds;
import base.BaseActivity;
import app.video.player.PlayerManager;
import register.DeviceEvent;
import register.DeviceRegisterPresenter;
import app.main.tabs.MainTabController;
import app.update.UpdateChecker;
import app.share.ShareManager;
import app.util2.ToastUtils;
import app.statusbar.StatusBarUtil;
import de.greenrobot.event.EventBus;

import com.briviria.android.ui.main.main.event.RefreshEvent;
import com.briviria.android.ui.main.main.startup.LanguageReportHelper;
import com.briviria.android.ui.main.main.startup.LaunchFlags;

public class MainActivity extends BaseActivity implements ApiResult {

    private DeviceRegisterPresenter presenter;
    private ViewGroup container;

    private MainTabController pagerManager;
    private boolean exitPending = false;
    private ExitHandler exitHandler = new ExitHandler();
    private static int liveCount = 0;

    @Override
    protected int getContentLayout() {
        return CalendarLayoutResources.activity_main_briviria;
    }


    @Override
    protected void initWidgets() {
        super.initWidgets();
        // The EventBus registration is matched by unregister in onDestroy; the onEventMainThread
        // methods are delivered on the main thread.
        EventBus.getDefault().register(this);
        // Process-wide flag, true from here until the last live instance's onDestroy.
        liveCount++;
        LaunchFlags.mainVisible = true;

        container = (ViewGroup) findViewById(ViewIds.main_container);
        pagerManager = new MainTabController(getSupportFragmentManager() ,container);
        pagerManager.init();

        int color = ContextCompat.getColor(this, ColorRes.cm_color_408EF5);
        StatusBarUtil.setStatusBarColor(this, color);


        presenter = new DeviceRegisterPresenter();
        presenter.attach(this, this);
        // The presenter reports back through the ApiResult callbacks of this activity and is
        // detached in onDestroy.
        presenter.register();



        UpdateChecker checker = new UpdateChecker();
        checker.check(this);
        // Has no effect until the user is authenticated; the DeviceEvent handler calls it again
        // later.
        LanguageReportHelper.reportLanguageOnce();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShareManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Stopping playback consumes the press without arming the exit timer.
        if (PlayerManager.getInstance().isPlaying()) {
            PlayerManager.getInstance().stop();
            return;
        }


        // A second back press within two seconds exits
        if (exitPending) {
            super.onBackPressed();
        } else {
            ToastUtils.showShort(this, StringRes.press_back_exit);
            exitPending = true;
            // ExitHandler clears the flag after 2000 ms, so a press 2.5 seconds later shows the
            // toast again instead of exiting.
            exitHandler.sendEmptyMessageDelayed(0, 2000);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
        liveCount--;
        // If a language restart creates the new instance before the old one is destroyed, the
        // count goes 1 to 2 to 1, so the flag stays true.
        LaunchFlags.mainVisible = liveCount > 0;
        EventBus.getDefault().unregister(this);

        if (exitHandler != null) {
            // Drops a pending reset message so it cannot reach a destroyed activity.
            exitHandler.removeCallbacksAndMessages(null);
        }
    }


    public void onEventMainThread(EventKey key) {
        // Uses the key's id as the tab to select.
        pagerManager.selectTab(key.id);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    public void onEventMainThread(LanguageChangedEvent event) {
        // Applies the new language, then replaces this instance with a fresh one so the layouts
        // are rebuilt in it.
        applyLanguage();
        finish();
        start(this);

    }

    public void onEventMainThread(DeviceEvent event) {
        LanguageReportHelper.reportLanguageOnce();
    }


    public void onEventMainThread(RefreshEvent event) {
        pagerManager.playCenterAnimation();

    }

    /**
     * A non-static inner handler, bound to the looper of the thread that builds the activity,
     * whose only job is to end the two-second exit window.
     */
    class ExitHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            exitPending = false;
        }
    }
}
