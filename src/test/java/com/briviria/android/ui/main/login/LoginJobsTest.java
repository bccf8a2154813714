/*
 * Robolectric tests of sign-in and sign-out: phone login with an SMS code, refused input, the
 * country-code picker, the terms page and leave prompt, the provider button through LoginCenter,
 * and logout from settings. loginScreen() waits for app start-up, clears the stored SMS sign-in,
 * launches the app and opens FbLoginActivity, and each test begins there. logInByPhone is public
 * and static so other test classes can sign in from a shown FbLoginActivity. It reads back the
 * code the backend issued instead of guessing it.
 */
package com.briviria.android.ui.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;

import app.login.LoginCenter;
import app.prefs.AuthPrefs;
import app.resource.UserSession;
import app.resource.drawable.StringRes;
import backend.BackendServer;
import com.briviria.android.ui.main.login.area.CountryCodes;
import com.briviria.android.ui.main.main.MainActivity;
import com.briviria.android.ui.main.setting.SettingActivity;
import com.briviria.android.ui.main.webview.WebViewActivity;
import com.brivotec.user.ui.profile.edit.newuser.CompleteProfileActivity;
import host.HostApplication;
import host.PhoneHost;
import testutil.Phone;

import java.util.Random;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class LoginJobsTest {

    /** From a shown FbLoginActivity: the phone login with the code the stand-in made. */
    public static void logInByPhone(PhoneHost phone) {
        // The suffix 1000000 + nextInt(8999999) lies between 1000000 and 9999998, so the number is
        // 555 plus seven digits, e.g. 5551234567, and each call most likely signs in a fresh
        // number.
        logInByPhone(phone, "555" + (1000000 + new Random().nextInt(8999999)));
    }

    public static void logInByPhone(PhoneHost phone, String number) {
        phone.tap("ll_tel_login");
        phone.type("et_phone", number);
        phone.tap("btn_get_sms_code");
        phone.waitMs(800);
        // The lookup key is the default country code directly followed by the number; the code
        // read back is the one the request above made the backend issue.
        phone.type("et_sms_code", BackendServer.lastSmsCode(CountryCodes.getDefaultCountryCode() + number));
        // The login button needs both the number and the code filled, so it is expected enabled
        // only at this point.
        assertTrue(phone.find("btn_login").isEnabled());
        phone.tap("btn_login");
        phone.waitMs(1500);
    }

    @After
    public void logOut() {
        AuthPrefs.getInstance().clearSmsAuth(); // the store outlives the test
    }

    private static PhoneHost loginScreen() throws Exception {
        Phone.awaitStartUp();
        AuthPrefs.getInstance().clearSmsAuth();
        PhoneHost phone = new PhoneHost();
        phone.launch();
        phone.waitMs(800);
        FbLoginActivity.start(phone.resumed(), "test", "gate");
        phone.waitMs(300);
        assertTrue(phone.resumed() instanceof FbLoginActivity);
        return phone;
    }

    @Test
    public void phoneLoginHoldsTheSessionAndSendsItsToken() throws Exception {
        PhoneHost phone = loginScreen();
        // The token before login belongs to the device sign-in, and it has to be replaced once the
        // phone user logs in.
        String deviceToken = AuthPrefs.getInstance().getAuthToken();
        assertFalse(AuthPrefs.getInstance().isNonAndroidUser());

        logInByPhone(phone);

        // both login screens close on the login event; the session is the phone user's
        assertTrue(phone.resumed() instanceof MainActivity);
        assertTrue(AuthPrefs.getInstance().isNonAndroidUser());
        assertEquals("sms", AuthPrefs.getInstance().getAuthInfo().accountType);
        assertFalse(deviceToken.equals(AuthPrefs.getInstance().getAuthToken()));
        assertTrue(AuthPrefs.getInstance().getAuthInfo().hasUserId());
        assertEquals(AuthPrefs.getInstance().getAuthInfo().userId, UserSession.getInstance().getUser().id); // the user library's too
    }

    @Test
    public void aRefusedNumberOrAWrongCodeLogsNobodyIn() throws Exception {
        PhoneHost phone = loginScreen();
        phone.tap("ll_tel_login");
        TelLoginActivity tel = (TelLoginActivity) phone.resumed();
        // The backend refuses a two-digit number, and the screen reports that with its
        // invalid-number toast.
        phone.type("et_phone", "12");
        phone.tap("btn_get_sms_code");
        phone.waitMs(800);
        assertTrue(phone.takeToasts().contains(tel.getString(StringRes.phone_invalid_tip))); // refused by the backend
        // A new number with no code requested: the button stays off until a code is typed, and a
        // made-up code then logs nobody in, leaving the phone screen in front.
        phone.type("et_phone", "5550009999");
        assertFalse(tel.loginButton.isEnabled());
        phone.type("et_sms_code", "000000");
        assertTrue(tel.loginButton.isEnabled());
        phone.tap("btn_login");
        phone.waitMs(1000);

        assertTrue(phone.resumed() instanceof TelLoginActivity);
        assertFalse(AuthPrefs.getInstance().isNonAndroidUser());
    }

    @Test
    public void areaPickerSetsTheCountryCode() throws Exception {
        PhoneHost phone = loginScreen();
        phone.tap("ll_tel_login");
        TelLoginActivity tel = (TelLoginActivity) phone.resumed();
        // The area code starts as 1; picking the first row makes it that country's order, shown
        // with a leading plus, e.g. order 44 shows +44.
        assertEquals("1", tel.areaCode);
        phone.tap("tv_phone_area");
        RecyclerView areas = (RecyclerView) phone.find("rv_area");
        areas.getChildAt(0).performClick();
        phone.waitMs(100);

        String first = CountryCodes.getCountries().get(0).order;
        assertEquals(first, tel.areaCode);
        assertEquals("+" + first, tel.areaCodeView.getText().toString());
    }

    @Test
    public void termsOpenInTheWebViewAndLeavingAsksFirst() throws Exception {
        PhoneHost phone = loginScreen();
        phone.tap("tv_license3");
        assertTrue(phone.resumed() instanceof WebViewActivity);
        phone.back();
        assertTrue(phone.resumed() instanceof FbLoginActivity);

        // Back on the login screen asks before leaving, and the positive button closes the login
        // screen and returns to MainActivity.
        phone.back();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        phone.waitMs(100);
        assertTrue(phone.resumed() instanceof MainActivity);
    }

    @Test
    public void theFacebookButtonLogsInThroughTheStandIn() throws Exception {
        PhoneHost phone = loginScreen();
        // The first registered provider is fb, and ll_fb_login signs in through it; a new user of
        // that source lands on CompleteProfileActivity.
        assertEquals("fb", LoginCenter.getInstance().getProviders().get(0).getName()); // LoginSetup's
        phone.tap("ll_fb_login");
        phone.waitMs(1500);
        // the stand-in SDK's user, registered by POST v1/users/ with source fb, completes the profile
        assertTrue(phone.resumed() instanceof CompleteProfileActivity);
        assertTrue(AuthPrefs.getInstance().isNonAndroidUser());
        assertEquals("fb", AuthPrefs.getInstance().getAuthInfo().accountType);
        assertTrue(AuthPrefs.getInstance().getAuthInfo().hasUserId());
    }

    @Test
    public void logoutFromSettingsClearsTheSession() throws Exception {
        PhoneHost phone = loginScreen();
        logInByPhone(phone);
        // Kept to show that logout replaces the user's token with a device sign-in instead of
        // leaving it in place.
        String userToken = AuthPrefs.getInstance().getAuthToken();

        // Settings are started directly from whatever screen is in front.
        phone.resumed().startActivity(new android.content.Intent(phone.resumed(), SettingActivity.class));
        phone.waitMs(300);
        phone.tap("btn_logout");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        phone.waitMs(1500);

        assertTrue(phone.resumed() instanceof MainActivity);
        assertFalse(AuthPrefs.getInstance().isNonAndroidUser());
        assertFalse(userToken.equals(AuthPrefs.getInstance().getAuthToken()));
        assertTrue(UserSession.getInstance().getUser().isAndroidAccount()); // the user library's is a device user's too
    }
}
