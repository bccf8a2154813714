/*
 * Lets a user finish a profile with a name, a gender and an avatar. An avatar tap goes through a
 * storage permission request, the image picker and a square crop, and then the presenter uploads
 * the file. Submit validates the form and has the presenter save an edited clone of the session
 * user. Results come back through the view methods, where an empty avatar URL marks a finished
 * profile save and closes the screen.
 */
package com.brivotec.user.ui.profile.edit.newuser;

import de.greenrobot.event.EventBus;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import app.permission.PermissionRequester;
import app.resource.DrawableIds;
import app.resource.DimenResources;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.StringResources;
import app.resource.UserSession;
import app.resource.drawable.ViewIds;
import app.user.analytics.AnalyticsTracker;
import app.user.profile.model.PositionHolder;
import app.user.model.User;
import app.util2.ToastUtils;
import app.util2.prefs2.DialogUtils;

import com.bumptech.glide.Glide;
import com.brivotec.ui.activity.BaseCallbackActivity;
import de.hdodenhof.circleimageview.CircleImageView;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

public class CompleteProfileActivity extends BaseCallbackActivity implements CompleteProfileView {

    protected ProgressDialog progressDialog;
    protected EditText usernameEdit;
    protected CircleImageView avatarView;
    protected RadioButton boyRadio;
    protected RadioButton girlRadio;
    /**
     * Set once an avatar save succeeds. A later submit then counts as a change even if the text
     * fields are unchanged, and tracking records the avatar update.
     */
    private boolean avatarUpdated;
    /**
     * Empty until a radio button is checked, either by the user or by showProfile applying the
     * stored gender.
     */
    String gender = "";
    protected boolean fromLogin = false;
    protected String country = "";
    protected CompleteProfilePresenter presenter = new CompleteProfilePresenter();

    final void pickAvatar() {
        PermissionRequester requester = PermissionRequester.createSdcardRequester();
        requester.request(this, new ImagePickerPermissionListener(this));
    }

    /**
     * Fills the form from the session user. A new user's name is left blank, while the avatar and
     * gender are shown whenever they are present.
     */
    protected void showProfile() {
        User theUser = UserSession.getInstance().getUser();
        if (!theUser.isNew) {
            this.usernameEdit.setText(theUser.name);
            if (!TextUtils.isEmpty(theUser.name)) {
                int maxLength = this.getResources().getInteger(DimenResources.login_name_max_length);
                // Puts the cursor after the name, capped at the configured maximum, so a
                // 30-character name with a maximum of 20 gets the cursor at 20.
                this.usernameEdit.setSelection(Math.min(theUser.name.length(), maxLength));
            }
        }

        if (!TextUtils.isEmpty(theUser.avatar)) {
            Glide.with(this).load(theUser.avatar).into(this.avatarView);
        }

        if (!TextUtils.isEmpty(theUser.gender)) {
            if ("boy".equals(theUser.gender)) {
                this.boyRadio.setChecked(true);
            } else if ("girl".equals(theUser.gender)) {
                this.girlRadio.setChecked(true);
            }
        }

    }

    protected void bindListeners() {
        this.boyRadio.setOnCheckedChangeListener(new BoyCheckedListener(this));
        this.girlRadio.setOnCheckedChangeListener(new GirlCheckedListener(this));
    }

    protected void saveProfile() {
        // Submitting needs a non-blank trimmed name and a checked gender; otherwise a toast asks
        // the user to complete the profile.
        if (!TextUtils.isEmpty(this.usernameEdit.getText().toString().trim()) && (this.boyRadio.isChecked() || this.girlRadio.isChecked())) {
            // has_difference only feeds analytics, and the save is sent either way. Each later
            // check runs only while no change has been found yet. A typed " Ann " trims to "Ann",
            // so against a stored "Ann" it is not a change.
            boolean has_difference = this.avatarUpdated;
            User user = UserSession.getInstance().getUser();
            User userToBeSaved = user.clone();
            userToBeSaved.name = this.usernameEdit.getText().toString().trim();
            if (!has_difference) {
                has_difference = !user.name.equals(userToBeSaved.name);
            }

            if (!has_difference) {
                has_difference = user.isVerified != userToBeSaved.isVerified;
            }

            userToBeSaved.gender = this.gender;
            if (!has_difference) {
                has_difference = !user.gender.equals(userToBeSaved.gender);
            }

            userToBeSaved.extraC = this.country.toLowerCase();
            if (!has_difference) {
                has_difference = !user.extraC.equals(userToBeSaved.extraC);
            }

            this.presenter.saveProfile(userToBeSaved);
            AnalyticsTracker.trackSubmitUserInfo(has_difference, this.avatarUpdated, userToBeSaved.name, userToBeSaved.gender, userToBeSaved.isVerified);
        } else {
            ToastUtils.showShort(this.getApplicationContext(), StringResources.complete_your_profile_info);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void hideLoading() {
        DialogUtils.dismiss((DialogInterface) this.progressDialog);
    }

    @Override
    protected int getContentLayout() {
        return CalendarLayoutResources.user_core_activity_complete_user;
    }

    @Override
    protected void initWidgets() {
        this.fromLogin = this.getIntent().getBooleanExtra("from_login", false);
        this.usernameEdit = (EditText)this.findViewById(ViewIds.et_login_username);
        this.avatarView = (CircleImageView)this.findViewById(ViewIds.iv_user_avatar);
        this.avatarView.setOnClickListener(new AvatarClickListener(this));
        this.boyRadio = (RadioButton)this.findViewById(ViewIds.rb_login_sex_boy);
        this.girlRadio = (RadioButton)this.findViewById(ViewIds.rb_login_sex_girl);
        // Listeners are bound before showProfile checks a radio button, so the stored gender
        // reaches the gender field. In the reverse order the field would stay empty while a button
        // showed as checked.
        this.bindListeners();
        this.findViewById(ViewIds.btn_submit).setOnClickListener(new SubmitClickListener(this));
        View backView = this.findViewById(ViewIds.btn_back);
        // The layout may lack a back button, so the listener is attached only when one is found.
        if (backView != null) {
            backView.setOnClickListener(new BackClickListener(this));
        }

        this.findViewById(ViewIds.root_view).setOnClickListener(new RootViewClickListener(this));
        this.showProfile();
        // 关联View
        presenter.attach(this, this);
        // Marks registration as unfinished until onAvatarUpdated clears it after a successful
        // save.
        UserSession.getInstance().setNotCompleteRegister(true);
    }

    @Override
    public void onUpdateFailed() {
        ToastUtils.showShort(this.getApplicationContext(), StringResources.update_failed);
        this.hideLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // 7723 is the request code the image picker is started with. A picked
        // image is handed on to cropping.
        if (requestCode == 7723 && resultCode == RESULT_OK) {
            if (result != null) {
                // The picked image goes to a crop screen fixed to a 1:1 rectangle, so the uploaded
                // avatar is square.
                CropImage.ActivityBuilder activityBuilder = CropImage.activity(result.getData());
                activityBuilder.setCropShape(CropImageView.CropShape.RECTANGLE);
                activityBuilder.setFixAspectRatio(true);
                activityBuilder.setAspectRatio(1, 1);
                activityBuilder.setCropMenuCropButtonIcon(DrawableIds.tick_icon);
                activityBuilder.start(this);
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImageView.CropResult cropResult = CropImage.getActivityResult(result);
            if (resultCode == RESULT_OK) {
                // The cropped file's URI starts the upload. A crop error is shown as a long toast,
                // and a cancel does nothing.
                this.presenter.uploadAvatar(cropResult.getUri());
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(this, cropResult.getError().toString(), 1).show();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching lets late network callbacks see the presenter as detached and skip the view.
        this.presenter.detach();
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused, and it is not shown again while already visible,
        // so repeated requests do not stack dialogs.
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(this);
        }

        if (!this.progressDialog.isShowing()) {
            this.progressDialog.show();
        }

    }

    @Override
    public void onAvatarUpdated(String uri) {
        hideLoading();
        // Reached after both a successful avatar save and a successful profile save, so either one
        // clears the unfinished-registration flag.
        UserSession.getInstance().setNotCompleteRegister(false);
        // A non-empty URL is a new avatar, which is shown and remembered for tracking. An empty
        // one comes from a profile save and closes the screen.
        if (!TextUtils.isEmpty(uri)) {
            UserSession.getInstance().setAvatar(uri);
            Glide.with(this).load(uri).into(this.avatarView);
            EventBus.getDefault().post(new PositionHolder(3));
            avatarUpdated = true;
        } else {
            onBackPressed();
        }
    }
}
