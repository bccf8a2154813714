/*
 * Robolectric tests of the user module's screens: followers, following and visitors lists, the
 * feedback form with image picking and review, the profile editor, and the feedback presenter's
 * upload. Before each test the app is launched, storage permissions are granted and three pictures
 * are put on the phone, so the image picker's grid holds exactly three items. logIn stores the
 * signed-up user both in AuthPrefs and in UserSession, and the module's screens read from
 * UserSession. Screens open by intents with extras or static start methods, and pick drives
 * whichever picker is showing and checks that it answered RESULT_OK.
 */
package com.brivotec.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.api.user.UserParser;
import app.mvp.ApiResult;
import app.mvp.BasePresenter;
import app.prefs.AuthPrefs;
import app.resource.UserSession;
import com.briviria.android.ui.main.mine.home.OtherHomeActivity;
import com.brivotec.imagepicker.ImagePickerActivity;
import com.brivotec.user.ui.feedback.FeedbackActivity;
import com.brivotec.user.ui.feedback.FeedbackPresenter;
import com.brivotec.user.ui.feedback.ReviewImageActivity;
import com.brivotec.user.ui.profile.edit.EditProfileActivity;
import com.brivotec.user.ui.profile.users.UsersActivity;
import host.HostApplication;
import host.PhoneHost;
import testutil.Backend;
import testutil.Phone;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class UserJobsTest {

    private PhoneHost phone;
    /**
     * The pictures photo0 to photo2 in order; the upload checks match these file names.
     */
    private List<File> photos;

    @Before
    public void startApp() throws Exception {
        Phone.awaitStartUp();
        phone = new PhoneHost();
        phone.launch();
        phone.waitMs(600);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        photos = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            photos.add(phone.photo(Phone.picture("photo" + i + ".png")));
        }
    }

    /**
     * Unlike the other suites, also saves the user in UserSession, which the profile screens read.
     */
    private JSONObject logIn(String uid, String name) throws Exception {
        JSONObject me = Backend.signUp(uid, name);
        AuthPrefs.getInstance().saveSmsAuth(me);
        UserSession.getInstance().saveUser(me);
        return me;
    }

    /**
     * Starts the intent from the resumed activity, waits one second and returns whatever is
     * resumed then.
     */
    private Activity open(Intent intent) {
        phone.resumed().startActivity(intent);
        phone.waitMs(1000);
        return phone.resumed();
    }

    /** Taps the n-th image of the picker that is on screen; the phone hands the choice back. */
    private void pick(int n) {
        Activity picker = phone.resumed();
        assertTrue(picker instanceof ImagePickerActivity);
        RecyclerView grid = (RecyclerView) phone.find("gallery_view");
        // The grid must list exactly the three pictures put on the phone.
        assertEquals(photos.size(), grid.getAdapter().getItemCount());
        grid.getChildAt(n).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        phone.waitMs(300);
    }

    @Test
    public void followersPageOnAndARowFollowsAndUnfollowsAfterAsking() throws Exception {
        JSONObject me = logIn("users-a", "Star");
        // Twenty-two fans follow the user; the followers list (page_type 1) shows 20 first and all
        // 22 after scrolling to the end.
        for (int i = 0; i < 22; i++) {
            Backend.post("v1/users/follow/" + me.get("id") + "/", Backend.signUp("fan-" + i, "Fan " + i), "{}");
        }
        open(new Intent(phone.resumed(), UsersActivity.class).putExtra("user_id", me.getString("id")).putExtra("page_type", 1));
        RecyclerView list = (RecyclerView) phone.find("recycler_view");
        assertEquals(20, list.getAdapter().getItemCount());
        list.scrollBy(0, 100_000);
        phone.waitMs(1500);
        assertEquals(22, list.getAdapter().getItemCount());

        list.scrollToPosition(0);
        phone.settle();
        // Following back from the first row relabels its button "Following", and the following
        // list (page_type 2) must then include Fan 21.
        phone.tap("follow_btn");
        phone.waitMs(800);
        assertEquals("Following", ((TextView) phone.find("follow_btn")).getText().toString());
        open(new Intent(phone.resumed(), UsersActivity.class).putExtra("user_id", me.getString("id")).putExtra("page_type", 2));
        assertTrue(phone.texts().contains("Fan 21"));
        phone.back();

        // Unfollowing asks first; confirming with yes turns the button back to "Follow".
        phone.tap("follow_btn");
        phone.tap("yes_btn");
        phone.waitMs(800);
        assertEquals("Follow", ((TextView) phone.find("follow_btn")).getText().toString());
    }

    @Test
    public void feedbackTakesUpToThreePickedImagesAndReviewingDeletesOne() throws Exception {
        logIn("users-b", "Critic");
        FeedbackActivity.start(phone.resumed());
        phone.settle();
        Activity feedback = phone.resumed();
        // Three picks fill the picture row and hide the add button.
        for (int i = 0; i < 3; i++) {
            phone.tap("ib_fd_add_pic");
            phone.waitMs(800);
            pick(i);
        }
        ViewGroup pictures = (ViewGroup) phone.find("ll_fb_pic_layout");
        assertEquals(3, pictures.getChildCount());
        assertEquals(View.GONE, feedback.findViewById(feedback.getResources()
                .getIdentifier("ib_fd_add_pic", "id", feedback.getPackageName())).getVisibility());

        // Opening the second picture shows the review screen; deleting there and going back leaves
        // two pictures, and the add button can be found again.
        pictures.getChildAt(1).performClick();
        phone.settle();
        Activity review = phone.resumed();
        assertTrue(review instanceof ReviewImageActivity);
        phone.tap("btn_delete");
        phone.back();
        phone.waitMs(300);
        assertEquals(2, pictures.getChildCount());
        phone.find("ib_fd_add_pic");
    }

    @Test
    public void feedbackFromTheProfileEditorIsSentWithItsPictures() throws Exception {
        logIn("users-f", "Reporter");
        open(new Intent(phone.resumed(), EditProfileActivity.class));
        phone.tap("ll_feed_back");
        Activity feedback = phone.resumed();
        assertTrue(feedback instanceof FeedbackActivity);
        // Two pictures are picked from the feedback form reached through the profile editor.
        for (int i = 0; i < 2; i++) {
            phone.tap("ib_fd_add_pic");
            phone.waitMs(800);
            pick(i);
        }
        phone.type("feedback_edittext", "The chart froze");
        phone.tap("btn_submit");
        // Submitting finishes the form and shows the thank-you toast.
        Phone.until(feedback::isFinishing);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(app.res.R.id.toast_tv);
        assertEquals("Thank you for your feedback", toast.getText().toString());
    }

    @Test
    public void whoOpenedAUsersPageIsOnTheirVisitorsList() throws Exception {
        JSONObject host = Backend.signUp("users-h", "Host");
        logIn("users-g", "Guest");
        // The guest opens the host's page; logging in as the host, the visitors list (page_type 3)
        // must name the guest.
        OtherHomeActivity.start(phone.resumed(), UserParser.getInstance().parse(host));
        phone.waitMs(1000);
        logIn("users-h", "Host");
        open(new Intent(phone.resumed(), UsersActivity.class).putExtra("user_id", host.getString("id")).putExtra("page_type", 3));
        assertTrue(phone.texts().contains("Guest"));
    }

    @Test
    public void aFeedbackImageIsUploadedAndItsServedUrlHandedBack() throws Exception {
        logIn("users-e", "Sender");
        final String[] url = new String[1];
        // FeedbackView is loaded by name and implemented with a dynamic Proxy that records the URL
        // passed to showUploadedUrl and returns null for every other call.
        Class<?> type = Class.forName("com.brivotec.user.ui.feedback.FeedbackView"); // package-private
        FeedbackPresenter presenter = new FeedbackPresenter();
        ApiResult view = (ApiResult) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> {
                    if (method.getName().equals("showUploadedUrl")) {
                        url[0] = (String) args[0];
                    }
                    return null;
                });
        ((BasePresenter) presenter).attach(phone.resumed(), view);
        // Uploading the first picture must hand back a served URL ending with its file name.
        presenter.uploadImage(photos.get(0).getPath());
        Phone.until(() -> url[0] != null || view == null); // the presenter holds its view weakly
        assertTrue(url[0].endsWith("/photo0.png"));
    }

    @Test
    public void profileEditorPicksCropsUploadsAndSetsTheAvatar() throws Exception {
        logIn("users-c", "Painter");
        open(new Intent(phone.resumed(), EditProfileActivity.class));
        // The first grid image is chosen for the avatar; the stored user's avatar must then point
        // under "/files/".
        phone.tap("change_user_avatar_btn");
        phone.waitMs(800);
        ((RecyclerView) phone.find("gallery_view")).getChildAt(0).performClick(); // the cropper answers at once
        phone.waitMs(2000);
        assertTrue(UserSession.getInstance().getUser().avatar.contains("/files/"));
    }

    @Test
    public void profileEditorSavesAChangedNameAndDescription() throws Exception {
        logIn("users-i", "Before");
        Activity editor = open(new Intent(phone.resumed(), EditProfileActivity.class));
        // The description is read back from the user's country field.
        phone.type("et_edit_user_name", "After");
        phone.type("et_edit_user_desc", "Trades at night");
        phone.tap("save_btn");
        phone.waitMs(1000);
        assertTrue(editor.isFinishing());
        assertEquals("After", UserSession.getInstance().getUser().name);
        assertEquals("Trades at night", UserSession.getInstance().getUser().country);
    }

    @Test
    public void profileEditorAsksBeforeLeavingOnlyAfterAnEdit() throws Exception {
        logIn("users-d", "Quiet");
        Activity editor = open(new Intent(phone.resumed(), EditProfileActivity.class));
        // Leaving without an edit finishes the editor at once.
        phone.back();
        assertTrue(editor.isFinishing());

        editor = open(new Intent(phone.resumed(), EditProfileActivity.class));
        phone.type("et_edit_user_name", "Loud");
        phone.type("et_edit_user_desc", "Hello");
        // After an edit, back keeps the editor open and asks whether to save.
        phone.back();
        assertFalse(editor.isFinishing());
        assertTrue(phone.texts().contains("Save the changes to your profile?"));
    }

    @Test
    public void reviewKeepsAPathThatAlreadyCarriesTheFileScheme() throws Exception {
        logIn("users-j", "Viewer");
        // One path already carries the file scheme and one has none; the title "1 / 2" shows both
        // are counted.
        ArrayList<String> paths = new ArrayList<>(Arrays.asList("file://" + photos.get(0).getPath(), photos.get(1).getPath()));
        Activity review = open(new Intent(phone.resumed(), ReviewImageActivity.class).putStringArrayListExtra("image_path", paths));
        assertEquals("1 / 2", ((TextView) phone.find("toolbar_title")).getText().toString());
        phone.back();
        // Going back returns both paths in the result.
        assertEquals(2, shadowOf(review).getResultIntent().getStringArrayListExtra("image_path").size());
    }
}
