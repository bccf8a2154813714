/*
 * Profile edit screen that fills the avatar and name from the stored AuthPrefs account and takes a
 * new avatar from the picker (request code 200). Saving runs through the presenter as a chain: an
 * optional avatar upload whose URL returns in onAvatarUploaded, then a profile update whose
 * outcome arrives in onSaveSuccess or onSaveFailed. The loading dialog opens when a request starts
 * and is dismissed on every reply path. On success the screen posts UserInfoUpdatedEvent and
 * closes.
 */
package com.briviria.android.ui.main.mine.edit;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.StringRes;
import app.resource.drawable.ViewIds;
import base.BaseActivity;
import app.prefs.AuthPrefs;
import app.util2.ToastUtils;

import com.bumptech.glide.Glide;
import com.briviria.android.ui.main.dialog.LoadingDialog;
import com.briviria.android.ui.main.mine.edit.event.UserInfoUpdatedEvent;
import com.brivotec.ui.widgets.CircleImageView;
import com.yanzhenjie.durban.Durban;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class UserInfoEditActivity extends BaseActivity implements UserInfoEditView {
    private ImageView backButton;
    private FrameLayout avatarContainer;
    private CircleImageView avatarView;
    private EditText nameEdit;
    private Button saveButton;
    private UserInfoEditPresenter presenter;
    /**
     * Local path of an avatar that was picked but not yet uploaded; while it is non-empty, every
     * save uploads it first, including after a failed upload.
     */
    private String pendingAvatarPath;

    @Override
    protected int getContentLayout() {
        return CalendarLayoutResources.activity_user_info_edit;
    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        backButton = findViewById(ViewIds.iv_back);
        backButton.setImageResource(DrawableRes.icon_back_black);

        avatarContainer = findViewById(ViewIds.fl_avatar_container);
        avatarView = findViewById(ViewIds.iv_avatar);
        nameEdit = findViewById(ViewIds.et_user_name);
        saveButton = findViewById(ViewIds.btn_save);

        presenter = new UserInfoEditPresenter();
        presenter.attach(this, this);

        // Avatar and name are read once from the stored account, so the fields show the values
        // saved before this screen opened.
        Glide.with(this).load(AuthPrefs.getInstance().getAuthInfo().avatar).error(DrawableRes.avatar_default).into(avatarView);
        nameEdit.setText(AuthPrefs.getInstance().getAuthInfo().name);

        backButton.setOnClickListener(new BackClickListener(this));
        saveButton.setOnClickListener(new SaveClickListener(this));
        avatarContainer.setOnClickListener(new AvatarClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies for the picker's request code 200 are handled; a cancelled pick
        // keeps the previous pendingAvatarPath and image.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            ArrayList<String> strings = Durban.parseResult(data);
            Glide.with(this).load(strings.get(0)).into(avatarView);
            pendingAvatarPath = strings.get(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
    }


    @Override
    public void onAvatarUploaded(String url) {
        // An empty URL counts as a failed upload: the chain stops here, the dialog opened in
        // checkLanguageChange is closed, and a toast is shown.
        if (TextUtils.isEmpty(url)) {
            LoadingDialog.dismissLoading();
            ToastUtils.showShort(this, StringRes.upload_fail);
            return;
        }
        // The name is read from the field again now, so edits made while the upload ran are the
        // ones saved.
        presenter.updateUserInfo(nameEdit.getText().toString().trim(), url);
    }

    @Override
    public void onSaveSuccess() {
        // The event is posted before finishing, so MineHomeActivity can redraw its top bar and
        // header.
        EventBus.getDefault().post(new UserInfoUpdatedEvent());
        LoadingDialog.dismissLoading();
        UserInfoEditActivity.this.finish();
    }

    @Override
    public void onSaveFailed() {
        LoadingDialog.dismissLoading();
        ToastUtils.showShort(this, StringRes.update_failed);
    }

    /**
     * Runs on save; a name that trims to empty returns at once, with no request and no message.
     */
    final void checkLanguageChange() {
        String nickName = nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)) return;

        // A newly picked avatar is uploaded first; the name is saved once the upload returns.
        if (!TextUtils.isEmpty(pendingAvatarPath)) {
            LoadingDialog.showLoading(this);
            presenter.uploadAvatar(pendingAvatarPath);
        } else if (!AuthPrefs.getInstance().getAuthInfo().name.equals(nickName)) {
            // With no new avatar, a request goes out only when the trimmed name differs from the
            // stored one, and it keeps the stored avatar URL; an unchanged name does nothing.
            LoadingDialog.showLoading(this);
            presenter.updateUserInfo(nickName, AuthPrefs.getInstance().getAuthInfo().avatar);
        }
    }

    public static void start(Context context) {
        final Intent intent = new Intent(context, UserInfoEditActivity.class);
        context.startActivity(intent);
    }
}
