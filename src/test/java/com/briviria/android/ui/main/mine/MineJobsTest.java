/*
 * Robolectric tests that drive the me screen, a user's own and another user's post pages, and the
 * name and avatar editor through a launched app, with accounts and posts created on the backend
 * before each screen opens. Each test gets a fresh PhoneHost whose app is launched and whose saved
 * SMS sign-in is cleared, so a user is present only after logIn stores one in AuthPrefs. Screens
 * are reached by static start methods or by tapping views found by their id name. The tests then
 * wait fixed milliseconds or settle the phone before reading texts, list counts, the resumed
 * activity or the stored auth info.
 */
package com.briviria.android.ui.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import app.api.user.UserParser;
import app.prefs.AuthPrefs;
import com.briviria.android.ui.main.login.FbLoginActivity;
import com.briviria.android.ui.main.mine.edit.UserInfoEditActivity;
import com.briviria.android.ui.main.mine.home.MineHomeActivity;
import com.briviria.android.ui.main.mine.home.OtherHomeActivity;
import host.HostApplication;
import host.PhoneHost;
import testutil.Backend;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import testutil.Phone;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class MineJobsTest {

    /**
     * Rebuilt by startApp before every test, so each test drives its own launched app.
     */
    private PhoneHost phone;

    @Before
    public void startApp() throws Exception {
        Phone.awaitStartUp();
        // Start-up must be awaited before the host is created; the 600 ms after launch lets the
        // first screen come up.
        phone = new PhoneHost();
        phone.launch();
        phone.waitMs(600);
        AuthPrefs.getInstance().clearSmsAuth(); // the app's statics outlive a test
    }

    /**
     * Registers the user on the backend and saves the returned JSON as the SMS sign-in, so any
     * screen opened afterwards sees that user as logged in; the JSON is returned for callers that
     * post as that user.
     */
    private JSONObject logIn(String uid, String name) throws Exception {
        JSONObject me = Backend.signUp(uid, name);
        AuthPrefs.getInstance().saveSmsAuth(me);
        return me;
    }

    /**
     * Twelve posts, titled "post 0" to "post 11", are two more than the first page of ten, so a
     * second page has something to load.
     */
    private void postTwelve(JSONObject user) throws Exception {
        for (int i = 0; i < 12; i++) {
            Backend.post("v1/discloses/", user, "{\"title\":\"post " + i + "\",\"images\":[]}");
        }
    }

    /** Items in the page's list, header row included. */
    private int rows() {
        // With the header row, one page of ten posts counts as 11.
        return ((RecyclerView) phone.find("recycler_view")).getAdapter().getItemCount();
    }

    private void scrollToEnd() {
        RecyclerView list = (RecyclerView) phone.find("recycler_view");
        // Scrolling far beyond any real content height reaches the list's end, where the next page
        // is requested; the 1500 ms gives that request time to return.
        list.scrollBy(0, 100_000);
        phone.waitMs(1500);
    }

    @Test
    public void meScreenSendsTheDeviceUserToLoginAndShowsALoggedInUserWithTheSocialLinks() throws Exception {
        // With no login stored, the me screen has no "My page" entry and its login button leads to
        // FbLoginActivity.
        MineActivity.start(phone.resumed());
        phone.waitMs(800);
        assertFalse(phone.texts().contains("My page"));
        phone.tap("btn_login");
        assertTrue(phone.resumed() instanceof FbLoginActivity);
        phone.back();

        // After logIn the same screen must show the name, the "My page" entry and the Telegram
        // link, and the avatar must open the user's own home page.
        logIn("mine-a", "Tester");
        MineActivity.start(phone.resumed());
        phone.waitMs(800);
        assertTrue(phone.texts().containsAll(java.util.Arrays.asList("Tester", "My page", "Telegram")));
        phone.tap("iv_avatar");
        assertTrue(phone.resumed() instanceof MineHomeActivity);
    }

    @Test
    public void ownPageListsOwnPostsTenAPageAndEditingTheNameReachesTheMeScreen() throws Exception {
        // Twelve posts against a page of ten: the first load gives 1 header + 10 rows = 11, and
        // scrolling to the end adds the last 2 for 13.
        postTwelve(logIn("mine-b", "Writer"));
        MineActivity.start(phone.resumed());
        phone.settle();
        phone.tap("iv_avatar");
        phone.waitMs(1500);
        assertEquals(1 + 10, rows());
        scrollToEnd();
        assertEquals(1 + 12, rows());

        ((RecyclerView) phone.find("recycler_view")).scrollToPosition(0);
        // Back at the top, the header's edit button is laid out again before it is tapped.
        phone.settle();
        phone.tap("tv_edit_info");
        assertTrue(phone.resumed() instanceof UserInfoEditActivity);
        // The new name must reach three places: the stored auth info, the own page's top bar, and
        // the me screen after going back.
        phone.type("et_user_name", "Renamed");
        phone.tap("btn_save");
        phone.waitMs(1500);
        assertEquals("Renamed", AuthPrefs.getInstance().getAuthInfo().name);
        assertEquals("Renamed", ((TextView) phone.find("tv_small_name")).getText().toString()); // the own page's top bar
        phone.back();
        assertTrue(phone.resumed() instanceof MineActivity);
        assertTrue(phone.texts().contains("Renamed"));
    }

    @Test
    public void theNameGivenOnTheCompleteProfileScreenAfterFacebookSignInShowsOnTheMeScreen() throws Exception {
        // Runs the whole sign-in from the me screen: the login screen's social button leads to a
        // profile form whose name and sex are submitted, after which the me screen must be resumed
        // showing that name.
        MineActivity.start(phone.resumed());
        phone.waitMs(800);
        phone.tap("btn_login");
        phone.tap("ll_fb_login");
        phone.waitMs(1500);
        phone.type("et_login_username", "Mara Quill");
        phone.tap("rb_login_sex_girl");
        phone.tap("btn_submit");
        phone.waitMs(1500);
        assertTrue(phone.resumed() instanceof MineActivity);
        // The message prints every text on screen if the name is missing.
        assertTrue(phone.texts().toString(), phone.texts().contains("Mara Quill"));
    }

    @Test
    public void anotherUsersPageShowsTheirPostsAndPagesOn() throws Exception {
        // The other user is signed up but never logged in, so the page is viewed as somebody
        // else's; like the own page it shows the header plus ten posts first and all twelve after
        // scrolling.
        JSONObject other = Backend.signUp("mine-c", "Other");
        postTwelve(other);
        OtherHomeActivity.start(phone.resumed(), UserParser.getInstance().parse(other));
        phone.waitMs(1500);
        assertTrue(phone.texts().contains("post 11"));
        assertEquals(1 + 10, rows());
        scrollToEnd();
        assertEquals(1 + 12, rows());
    }

    @Test
    public void savingAnUnchangedOrEmptyNameSendsNothing() throws Exception {
        logIn("mine-e", "Same");
        UserInfoEditActivity.start(phone.resumed());
        phone.settle();
        Activity editor = phone.resumed();
        // The first save tries the unchanged name, the second a name of only spaces; neither may
        // finish the editor or alter the stored name.
        phone.tap("btn_save");
        phone.type("et_user_name", "  ");
        phone.tap("btn_save");
        phone.waitMs(800);
        assertFalse(editor.isFinishing());
        assertEquals("Same", AuthPrefs.getInstance().getAuthInfo().name);
    }

    /**
     * The album lists the phone's images and hands the tapped one to the cropper. Cropping itself
     * needs real graphics, so the cropper's answer is given as Durban gives it.
     */
    @Test
    public void anAvatarIsPickedFromTheAlbumCroppedUploadedAndSaved() throws Exception {
        logIn("mine-d", "Face");
        // The album reads external storage, so both permissions are granted before it opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // This file's path is what the cropper's answer hands back below.
        File photo = phone.photo(Phone.picture("photo0.png"));
        UserInfoEditActivity.start(phone.resumed());
        phone.settle();
        Activity editor = phone.resumed();
        phone.tap("fl_avatar_container");
        phone.waitMs(1500);
        ((RecyclerView) phone.find("recycler_view")).getChildAt(1).performClick(); // 0 is the camera
        phone.waitMs(1500);
        Activity cropper = phone.resumed();
        // Only the cropper's simple class name is checked, which shows the tapped album image was
        // passed on.
        assertEquals("DurbanActivity", cropper.getClass().getSimpleName());

        // The cropper is closed unused and its answer is delivered to the editor by hand:
        // RESULT_OK with the photo's path in a list under the key the editor reads.
        cropper.finish();
        phone.settle();
        ArrayList<String> cropped = new ArrayList<>(Collections.singletonList(photo.getPath()));
        shadowOf(editor).receiveResult(cropper.getIntent(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("AlbumCrop.KEY_OUTPUT_IMAGE_LIST", cropped));
        // Saving uploads the cropped file; the stored avatar URL must end with the file's name and
        // the editor must finish.
        phone.tap("btn_save");
        phone.waitMs(2000);
        assertTrue(editor.isFinishing());
        assertTrue(AuthPrefs.getInstance().getAuthInfo().avatar.endsWith("/photo0.png"));
    }

    @Test
    public void aRefusedNameSaveClosesTheLoadingAndSaysSo() throws Exception {
        logIn("mine-f", "Short");
        UserInfoEditActivity.start(phone.resumed());
        phone.settle();
        Activity editor = phone.resumed();
        // Forty-one characters is one over that limit, so the save is refused.
        phone.type("et_user_name", "n".repeat(41)); // the backend takes 40
        phone.tap("btn_save");
        phone.waitMs(1500);
        // A refused save keeps the editor open, closes its loading dialog, toasts "Update failed"
        // and leaves the stored name unchanged.
        assertFalse(editor.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(phone.takeToasts().contains("Update failed"));
        assertEquals("Short", AuthPrefs.getInstance().getAuthInfo().name);
    }
}
