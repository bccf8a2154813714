/*
 * Opens the image picker once storage permission is granted, and does nothing when it is refused.
 */
package com.brivotec.user.ui.profile.edit.newuser;

import app.permission.ResultCallback;

import com.brivotec.imagepicker.ImagePickerActivity;

class ImagePickerPermissionListener implements ResultCallback{

	final CompleteProfileActivity completeProfileActivity;

	ImagePickerPermissionListener(CompleteProfileActivity completeProfileActivity) {
		this.completeProfileActivity = completeProfileActivity;
	}

	@Override
	public void onFinished(boolean result) {
		if (result) {
			// 7723 is the request code that onActivityResult matches to pass the picked image on
			// to cropping.
			ImagePickerActivity.start(completeProfileActivity, 7723);
		}
	}
}
