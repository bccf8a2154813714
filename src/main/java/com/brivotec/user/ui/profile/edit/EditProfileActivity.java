/*
 * Screen for editing the signed-in user's profile and avatar, and for logging out. initWidgets
 * wires the views, fills the form from the cached session user, then asks the presenter for a
 * fresh copy that refills the form if it arrives. Text watchers attached half a second later
 * recompute the save button from whether name and description are non-empty, and an enabled save
 * button makes back ask to save first. Saving, the avatar upload and logout all go through
 * EditProfilePresenter, which answers through the ProfileEditView methods here.
 */
package com.brivotec.user.ui.profile.edit;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.permission.PermissionRequester;
import app.core.user.R;
import app.resource.UserSession;
import app.user.profile.model.PositionHolder;
import app.user.model.User;
import app.util2.ToastUtils;
import app.util2.prefs2.DialogUtils;

import de.greenrobot.event.EventBus;

import com.bumptech.glide.Glide;
import com.brivotec.ui.activity.BaseCallbackActivity;
import com.brivotec.user.ui.logout.LogoutDialog;
import com.brivotec.user.ui.profile.edit.view.ProfileEditView;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

public class EditProfileActivity extends BaseCallbackActivity implements ProfileEditView {
    protected TextView birthdayView;
    protected ImageView avatarView;
    protected EditText nameEdit;
    protected EditText descEdit;
    protected SwitchCompat adultSwitch;
    protected ProgressDialog progressDialog;
    protected EditProfilePresenter presenter;
    /**
     * Holds the picked date text. It starts empty, is replaced by user.city in fillForm or by
     * BirthdayListener, and submitForm writes it back to user.city.
     */
    protected String birthday = "";
    protected View saveButton;
    /**
     * Main-thread handler used only to delay WatcherInitializer; onDestroy clears it so that task
     * cannot run after the activity is gone.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set only by CheckedListener when the switch changes; hideLoading2 reads it to decide whether
     * to post PositionHolder(4).
     */
    protected boolean dirty;
    protected EditText phoneEdit, addressEdit;
    TextWatcher watcher = new ProfileTextWatcher(this);
    private View.OnClickListener clickListener = new ClickRouter(this);


    /**
     * The presenter is created along with the activity but is attached to it only at the end of
     * initViews.
     */
    public EditProfileActivity() {
        presenter = new EditProfilePresenter();
    }

    private void initViews() {
        avatarView = (ImageView) findViewById(R.id.user_imageview);
        User mUser = UserSession.getInstance().getUser();
        if (mUser.isGirl()) {
            avatarView.setImageResource(R.drawable.icon_female);
        }

        // loadAvatar replaces the image only when the user has an avatar; otherwise the layout's
        // image, or the female icon set above, stays.
        loadAvatar();
        nameEdit = findViewById(R.id.et_edit_user_name);
        descEdit = findViewById(R.id.et_edit_user_desc);
        birthdayView = findViewById(R.id.tv_edit_select_user_birthday);
        phoneEdit = findViewById(R.id.tv_edit_user_phone);


        findViewById(R.id.tv_edit_select_user_birthday).setOnClickListener(clickListener);
        findViewById(R.id.tv_edit_change_user_phone).setOnClickListener(clickListener);
        findViewById(R.id.ll_user_log_out).setOnClickListener(clickListener);

        addressEdit = findViewById(R.id.user_address_edit);
        adultSwitch = findViewById(R.id.sc_edit_user_18);

        findViewById(R.id.user_name_modify).setOnClickListener(new NameFocusListener(this));
        findViewById(R.id.user_desc_modify).setOnClickListener(new DescFocusListener(this));
        findViewById(R.id.user_loc_modify).setOnClickListener(new AddressFocusListener(this));
        // A view keeps only one click listener, so this replaces the ClickRouter set above for the
        // phone button; both paths focus phoneEdit.
        findViewById(R.id.tv_edit_change_user_phone).setOnClickListener(new PhoneFocusListener(this));
        findViewById(R.id.change_user_avatar_btn).setOnClickListener(new ChangeAvatarListener(this));
        findViewById(R.id.user_imageview).setOnClickListener(new ImageClickListener(this));
        findViewById(R.id.ll_feed_back).setOnClickListener(new FeedbackListener(this));
        findViewById(R.id.btn_back).setOnClickListener(new BackListener(this));

        saveButton = findViewById(R.id.save_btn);
        saveButton.setOnClickListener(new SaveListener(this));
        // Watchers are added after a 500 ms delay, so the synchronous fillForm in initWidgets does
        // not trigger them. setText calls made after the delay, such as a late onProfileLoaded,
        // do.
        mHandler.postDelayed(new WatcherInitializer(this), 500);

        findViewById(R.id.phone_edit_layout).setVisibility(View.GONE);
        findViewById(R.id.phone_divide_view).setVisibility(View.GONE);
        // Attach must come before loadProfile, because the load callback drops its result while
        // the presenter is not attached.
        presenter.attach(this, this);
        presenter.loadProfile(mUser.id);
    }

    private void showSaveDialog() {
        LogoutDialog dialog = new LogoutDialog(this);

        dialog.setMessage(getString(R.string.update_profile_changes));
        // Yes submits the form; cancel closes the screen without saving.
        dialog.setListener(new SaveDialogListener(this));
        dialog.show();
    }


    protected void showBirthdayPicker() {
        DatePickers.showDatePicker(this, new BirthdayListener(this));
    }

    protected void updateSaveButton() {
        // Both fields are trimmed, so whitespace-only input counts as empty; a name of "  ", for
        // example, disables saving.
        boolean nameEmpty = TextUtils.isEmpty(nameEdit.getText().toString().trim());
        boolean countryEmpty = TextUtils.isEmpty(descEdit.getText().toString().trim());
        saveButton.setEnabled(!nameEmpty && !countryEmpty);
    }

    protected void showLogoutDialog() {
        LogoutDialog dialog = new LogoutDialog(this);
        // No message is set, so the dialog keeps its layout title. Yes logs out and cancel does
        // nothing.
        dialog.setListener(new LogoutConfirmListener(this));
        dialog.show();
    }


    protected void logout() {
        presenter.logout();
    }


    protected void pickAvatar() {
        PermissionRequester requester = PermissionRequester.createSdcardRequester();
        // The storage request is forced. Only when it is granted does PermissionListener open the
        // image picker with request code 7723.
        requester.setForceRequest(true);
        requester.request(this, new PermissionListener(this));
    }

    protected void loadAvatar() {
        User user = UserSession.getInstance().getUser();
        if (user.hasAvatar()) {
            Log.e("", "### avatar : " + user.avatar);
            int placeholder = user.isGirl() ? R.drawable.icon_female : R.drawable.icon_male;
            Glide.with(this).load(user.avatar).error(placeholder).placeholder(placeholder).into(avatarView);
        }
    }


    protected void submitForm() {
        User user = UserSession.getInstance().getUser().clone();
        user.name = nameEdit.getText().toString().trim();
        user.country = descEdit.getText().toString().trim();
        user.bio = addressEdit.getText().toString().trim();
        user.isVerified = adultSwitch.isChecked();
        // The field-to-property mapping mirrors fillForm: the picked date goes to city, the phone
        // field to birthday, the address field to bio and the description to country. Change both
        // methods together.
        user.city = birthday;
        user.birthday = phoneEdit.getText().toString().trim();
        // saveProfile shows the loading dialog, and does nothing at all when the presenter is
        // detached.
        presenter.saveProfile(user);
    }

    @Override
    public void onProfileLoaded(User user) {
        if (user != null) {
            fillForm(user);
        }
    }

    protected void fillForm(User user) {
        nameEdit.setText(user.name);
        descEdit.setText(user.country);
        phoneEdit.setText(user.birthday);
        addressEdit.setText(user.bio);

        birthday = user.city;
        if (!TextUtils.isEmpty(birthday)) {
            birthdayView.setText(birthday);
        } else {
            birthdayView.setText(R.string.when_is_birthday);
        }

        adultSwitch.setChecked(user.isVerified);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.user_core_activity_edit_profile;
    }

    @Override
    protected void initWidgets() {
        initViews();
        fillForm(UserSession.getInstance().getUser());
    }

    @Override
    public void onUpdateFailed() {
        hideLoading();
        ToastUtils.showLong(this, R.string.update_failed);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 7723: image picker result
        if (requestCode == 7723 && resultCode == RESULT_OK) {
            if (data != null) {
                //次方法会调用到裁减页面
                CropImage.ActivityBuilder cropImage = CropImage.activity(data.getData());
                cropImage.setCropShape(CropImageView.CropShape.RECTANGLE);
                cropImage.setFixAspectRatio(true);
                cropImage.setAspectRatio(1, 1);
                cropImage.setCropMenuCropButtonIcon(R.drawable.tick_icon);
                cropImage.start(this);
            }
            // Returns even when data is null, so a picker result without data does nothing.
            return;
        }

        // 203: crop request, 204: crop error result
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                // The cropped file's URI; uploadAvatar treats its path as a local file.
                Uri resultUri = result.getUri();
                presenter.uploadAvatar(resultUri);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(this, result.getError().toString(), Toast.LENGTH_LONG).show();
            }
        }
    }


    @Override
    public void onBackPressed() {
        // An enabled save button is treated as unsaved changes, so back asks to save first.
        if (saveButton.isEnabled()) {
            showSaveDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
        DialogUtils.dismiss(progressDialog);
        // Drops the pending WatcherInitializer if the activity closes within the first half
        // second.
        mHandler.removeCallbacksAndMessages(null);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Handles hardware back the same way as onBackPressed, and consumes the key so that
        // showing the dialog is not followed by closing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (saveButton.isEnabled()) {
                showSaveDialog();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showLoading3() {
        // Called by presenter.logout after the session has been cleared; closing the screen is all
        // it does.
        finish();
    }

    @Override
    public void hideLoading2() {
        // Runs after a successful save. PositionHolder(4), when dirty, goes out before the
        // callback posts PositionHolder(1).
        saveButton.setEnabled(false);
        hideLoading();
        if (dirty) {
            EventBus.getDefault().post(new PositionHolder(4));
        }
        finish();
    }


    @Override
    public void onUpdateSucceeded() {
        hideLoading();
        // Called by ProfileUpdateCallback when the save response has no user with an id.
        ToastUtils.showLong(this, R.string.update_failed);
    }

    protected void focusEditText(EditText target) {
        target.requestFocus();
        target.setSelection(target.getText().length());
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(target, 1);
    }

    @Override
    public void hideLoading() {
        DialogUtils.dismiss(progressDialog);
    }

    @Override
    public void onAvatarUpdated(String url) {
        hideLoading();
        // The session avatar is updated before loadAvatar, which reads the URL back from the
        // session.
        UserSession.getInstance().setAvatar(url);
        loadAvatar();
        EventBus.getDefault().post(new PositionHolder(3));
    }

    @Override
    public void showLoading() {
        // One ProgressDialog is created lazily and reused for every later loading state.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        DialogUtils.show(progressDialog);
    }
}
