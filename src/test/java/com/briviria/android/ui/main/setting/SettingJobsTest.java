/*
 * Robolectric tests of the settings screen and the app-wide preferences it changes: UI language,
 * logging out, a hidden host editor, plus the version check on the me screen. Each test launches
 * the app and keeps its resumed main activity as the parent of every screen it opens. After each
 * test, close clears the language choice and finishes each resumed activity in turn. Tests that
 * change shared singletons, the base URL and the common version parameter, put them back in
 * finally blocks, so later tests see them as before.
 */
package com.briviria.android.ui.main.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.RadioButton;
import android.widget.TextView;

import app.net.RestApiBase;
import app.params.CommonParams;
import app.params.LanguageUtil;
import app.prefs.AuthPrefs;
import app.prefs.BaseUrlConfig;
import app.resource.drawable.StringRes;
import app.resource.drawable.ViewIds;
import app.util.language.AppLanguageStore;
import com.briviria.android.ui.main.dialog.VersionUpdateDialog;
import com.briviria.android.ui.main.main.MainActivity;
import com.briviria.android.ui.main.main.startup.LaunchFlags;
import com.briviria.android.ui.main.mine.MineActivity;
import host.HostApplication;
import host.PhoneHost;
import testutil.Backend;
import testutil.Phone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class SettingJobsTest {

    /**
     * JUnit makes a new test instance per test method, so each test drives its own host.
     */
    private final PhoneHost phone = new PhoneHost();
    private Activity main;

    @Before
    public void openSettings() throws Exception {
        Phone.awaitStartUp();
        main = phone.launch();
        phone.waitMs(700);
        // Read again after the 700 ms wait; the activity resumed at that point is the one the
        // tests use as parent and compare against.
        main = phone.resumed();
    }

    @After
    public void close() {
        // The wait lets a rebuild caused by the language reset finish before the screens are
        // closed.
        AppLanguageStore.getInstance().setUiLanguage("");
        phone.waitMs(1000);
        // Each finish is settled so the activity beneath becomes resumed; the loop ends when
        // nothing is resumed.
        while (phone.resumed() != null) {
            phone.resumed().finish();
            phone.settle();
        }
    }

    /**
     * Opens settings from the main activity and returns it once settled; the cast fails if any
     * other activity ends up on top.
     */
    private SettingActivity settings() {
        SettingActivity.start(main);
        phone.settle();
        return (SettingActivity) phone.resumed();
    }

    @Test
    public void choosingKoreanStoresItAndRebuildsTheMainScreenInIt() throws Exception {
        settings();
        phone.tap("ll_lang_change");
        // The language list opens with the automatic choice checked.
        assertTrue(((RadioButton) phone.find("rb_auto")).isChecked());
        phone.tap("rb_ko");
        phone.waitMs(1500);
        // Picking Korean must replace the main activity with a new instance, mark it as shown,
        // store "ko" and give the new activity a Korean configuration locale.
        assertTrue(phone.resumed() instanceof MainActivity && phone.resumed() != main);
        assertTrue("the rebuilt home screen counts as shown", LaunchFlags.mainVisible);
        assertEquals("ko", AppLanguageStore.getInstance().getUiLanguage());
        assertEquals("ko", phone.resumed().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void logOutFallsBackToTheDeviceAccount() throws Exception {
        AuthPrefs.getInstance().saveSmsAuth(Backend.signUp("fb-setting", "Setter"));
        SettingActivity page = settings();
        phone.tap("btn_logout");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        phone.settle();
        phone.waitMs(1500);
        // The settings page must be gone, and the app must still hold a sign-in that is the device
        // account, not a non-Android user.
        assertTrue(page.isDestroyed());
        assertFalse(AuthPrefs.getInstance().isNonAndroidUser());
        assertTrue(AuthPrefs.getInstance().hasAuth());
    }

    @Test
    public void holdingTheVersionFiveSecondsOpensTheHostEditorWhichSavesTheBaseUrl() {
        // Kept so the finally block can restore both the stored base URL and RestApiBase's
        // default.
        String before = BaseUrlConfig.getInstance().getBaseUrl();
        SettingActivity page = settings();
        // A 4.5 s hold leaves settings on screen while a 5.2 s hold opens the host editor, which
        // is prefilled with the current base URL.
        phone.hold("tv_version", 4500);
        assertTrue(phone.resumed() == page);
        phone.hold("tv_version", 5200);
        assertTrue(phone.resumed() instanceof CNNConfigSettingActivity);
        try {
            assertEquals(before, ((TextView) phone.find("et_host")).getText().toString());
            // Saving a blank host keeps the editor open; after choosing the http option, saving
            // stores the expected URL and leaves the editor.
            phone.type("et_host", "  ");
            phone.tap("btn_save");
            assertTrue(phone.resumed() instanceof CNNConfigSettingActivity);
            phone.tap("rb_http");
            phone.tap("btn_save");
            assertEquals("http://127.0.0.1:8080/", BaseUrlConfig.getInstance().getBaseUrl());
            assertNotSame(CNNConfigSettingActivity.class, phone.resumed().getClass());
        } finally {
            BaseUrlConfig.getInstance().setBaseUrl(before);
            RestApiBase.setDefaultBaseUrl(before);
        }
    }

    @Test
    public void theMeScreensVersionItemSaysLatestOrOffersTheUpdate() throws Exception {
        MineActivity.start(main);
        phone.settle();
        // With the app's own version the check only toasts the last_version string, read from the
        // custom toast's text view.
        phone.tap("ll_version_check");
        phone.waitMs(500);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(app.res.R.id.toast_tv);
        assertEquals(main.getString(StringRes.last_version), toast.getText().toString());

        // A lower version in the common parameters makes the same check offer the update dialog.
        CommonParams.buildCommonParams(main).put("version", "1.0.0");
        try {
            phone.tap("ll_version_check");
            Phone.until(() -> ShadowDialog.getLatestDialog() instanceof VersionUpdateDialog);
            phone.waitMs(100);
            // "Update now" lies inside the box VersionUpdateDialog sizes to 270:134
            android.view.View update = ShadowDialog.getLatestDialog().findViewById(ViewIds.tv_update);
            // The update button must have height and end inside its parent, so it is not cut off
            // by the dialog's fixed box.
            assertTrue(update.getHeight() > 0 && update.getBottom() <= ((android.view.View) update.getParent()).getHeight());
        } finally {
            // Cleared again so no other test sees the lowered version.
            CommonParams.buildCommonParams(main).put("version", "");
        }
    }

    @Test
    public void autoOrNoChoiceFollowsTheSystemLanguageAndAChoiceIsKept() {
        // With no choice, and with "auto", the app language follows the system, which is English
        // here; an explicit "ko" is kept and labelled in Korean.
        assertEquals("en", LanguageUtil.getAppLanguage());
        AppLanguageStore.getInstance().setUiLanguage("auto");
        assertEquals("en", LanguageUtil.getAppLanguage());
        assertEquals("Auto", LanguageUtil.getLanguageLabel());
        AppLanguageStore.getInstance().setUiLanguage("ko");
        assertEquals("ko", LanguageUtil.getAppLanguage());
        assertEquals("한국어", LanguageUtil.getLanguageLabel());
    }
}
