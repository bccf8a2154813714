/*
 * Screen where a user writes feedback, picks a feedback type and a contact method, enters a
 * contact, and attaches pictures before sending through a FeedbackPresenter. Radio buttons set the
 * type and contact strings, and one text watcher listens to both text fields. Picked pictures
 * become thumbnail views whose file paths are kept in a map keyed by view. validateAndSubmit
 * checks the input, gathers the attached paths and uploads each one. Once as many URLs as paths
 * have come back through showUploadedUrl, it builds and sends the request. Success saves the
 * contact to FeedbackConfig and closes the screen; failure clears the collected URLs.
 */
package com.brivotec.user.ui.feedback;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.permission.PermissionRequester;
import app.resource.drawable.ViewIds;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.StringResources;
import app.user.model.UserPayload;
import app.core.user.validation.InputValidator;
import com.brivotec.library.video.util.StreamCloser;
import app.util2.ToastUtils;

import com.bumptech.glide.Glide;
import com.brivotec.ui.activity.BaseCallbackActivity;
import com.brivotec.user.widgets.CenterRadioButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class FeedbackActivity extends BaseCallbackActivity implements CompoundButton.OnCheckedChangeListener, FeedbackView {

    private CenterRadioButton bugRadio;
    private CenterRadioButton helpRadio;
    private CenterRadioButton suggestionRadio;

    private CenterRadioButton emailRadio;
    private CenterRadioButton whatsappRadio;
    private CenterRadioButton phoneRadio;

    View submitButton;
    private ImageButton addPicButton;

    private LinearLayout picLayout;

    private EditText feedbackEditText;
    private EditText contactEditText;

    private FeedbackPresenter presenter;

    private ProgressDialog progressDialog;
    /**
     * Defaults used until a radio button is checked; onCheckedChanged overwrites them.
     */
    private String feedbackType = "help";
    private String contactType = "whatsapp";

    /**
     * Trimmed copies captured by validateAndSubmit. buildFeedbackRequest and saveContactInfo read
     * these rather than the live fields.
     */
    private String feedbackText;
    private String contactText;

    /**
     * Paths of the attached pictures, rebuilt from picLayout's children by collectImagePaths. Its
     * size is the number of upload URLs awaited before sending.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Upload URLs received so far in the current attempt.
     */
    private List<String> uploadedPaths = new ArrayList<>();
    /**
     * Maps each thumbnail view to the file path it shows, so walking the layout's children yields
     * paths in display order.
     */
    private Map<View, String> imageViewPaths = new HashMap<>();


    /**
     * A single watcher instance is added to both the contact and feedback fields.
     */
    private TextWatcher contactWatcher = new FeedbackTextWatcher(this);


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();

        // Unchecking events are ignored, so a value changes only when a button becomes checked.
        // Both radio groups share this method and are told apart by view id.
        if (!isChecked) {
            return;
        }

        if (id == ViewIds.rb_fb_bug) {
            feedbackType = "bug";
        } else if (id == ViewIds.rb_fb_help) {
            feedbackType = "help";
        } else if (id == ViewIds.rb_fb_suggestion) {
            feedbackType = "suggestion";
        } else if (id == ViewIds.rb_fb_whatsapp) {
            contactType = "whatsapp";
        } else if (id == ViewIds.rb_fb_email) {
            contactType = "email";
        } else if (id == ViewIds.rb_fb_phone) {
            contactType = "phone";
        }
    }


    @Override
    protected int getContentLayout() {
        return CalendarLayoutResources.user_core_activity_feedback;
    }

    @Override
    protected void initWidgets() {
        findViewById(ViewIds.btn_back).setOnClickListener(new BackClickListener(this));
        submitButton = findViewById(ViewIds.btn_submit);
        submitButton.setEnabled(false);

        feedbackEditText = (EditText) findViewById(ViewIds.feedback_edittext);
        contactEditText = (EditText) findViewById(ViewIds.contact_edittext);
        presenter = new FeedbackPresenter();
        presenter.attach(this, this);

        picLayout = (LinearLayout) findViewById(ViewIds.ll_fb_pic_layout);
        bugRadio = (CenterRadioButton) findViewById(ViewIds.rb_fb_bug);
        helpRadio = (CenterRadioButton) findViewById(ViewIds.rb_fb_help);
        suggestionRadio = (CenterRadioButton) findViewById(ViewIds.rb_fb_suggestion);

        emailRadio = (CenterRadioButton) findViewById(ViewIds.rb_fb_email);
        whatsappRadio = (CenterRadioButton) findViewById(ViewIds.rb_fb_whatsapp);
        phoneRadio = (CenterRadioButton) findViewById(ViewIds.rb_fb_phone);

        bugRadio.setOnCheckedChangeListener(this);
        helpRadio.setOnCheckedChangeListener(this);
        suggestionRadio.setOnCheckedChangeListener(this);
        emailRadio.setOnCheckedChangeListener(this);
        whatsappRadio.setOnCheckedChangeListener(this);
        phoneRadio.setOnCheckedChangeListener(this);


        addPicButton = (ImageButton) findViewById(ViewIds.ib_fd_add_pic);
        addPicButton.setOnClickListener(new SubmitClickListener(this));

        submitButton.setOnClickListener(new ClearClickListener(this));

        // Runs after the radio listeners are set, so checking the saved contact type also sets
        // contactType through onCheckedChanged.
        restoreContactInfo();

        // The watcher is added after the saved contact is written into the field, so the restore
        // does not trigger it.
        contactEditText.addTextChangedListener(contactWatcher);
        feedbackEditText.addTextChangedListener(contactWatcher);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or review leaves the screen unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // a single picked image
            case 8989:
                Uri uri = data.getData();
                // Resolves the picked Uri to a file path; a null result, from a failed copy, adds
                // no thumbnail.
                String path = getPathFromUri(uri);
                if (path != null) {
                    addImageView(path);
                }
                break;

            // the image list returned by ReviewImageActivity
            case 9898:
                // The list sent to review was built by collectImagePaths, so a different size
                // means pictures were removed there and the thumbnails are rebuilt from the
                // returned list.
                ArrayList<String> imagePaths = data.getStringArrayListExtra("image_path");

                if (imagePaths.size() != this.imagePaths.size()) {
                    reloadImages(imagePaths);
                }
                break;

            default:
                break;
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    final void validateAndSubmit() {
        // Checks run in order: network, non-empty feedback, then contact format. The first failure
        // shows a toast and stops.
        if (!StreamCloser.isNetworkAvailable(this)) {
            ToastUtils.showShort(this, getString(StringResources.no_network));
            return;
        }

        feedbackText = feedbackEditText.getText().toString().trim();
        if (TextUtils.isEmpty(feedbackText)) {
            ToastUtils.showShort(this, getString(StringResources.feedback_is_empty));
            return;
        }

        contactText = contactEditText.getText().toString().trim();

        // An empty contact is allowed. Otherwise the email type needs a valid email, and whatsapp
        // or phone needs a valid phone number.
        if (TextUtils.isEmpty(contactText)) {
            // do nothing
        } else if (contactType.equalsIgnoreCase("email") && !InputValidator.isValidEmail(contactText)) {
            ToastUtils.showShort(this, getString(StringResources.email_invalid));
            return;

        } else if (contactType.equalsIgnoreCase("whatsapp") && !InputValidator.isValidPhone(contactText)) {
            ToastUtils.showShort(this, getString(StringResources.phone_number_invalid));
            return;

        } else if (contactType.equalsIgnoreCase("phone") && !InputValidator.isValidPhone(contactText)) {
            ToastUtils.showShort(this, getString(StringResources.phone_number_invalid));
            return;
        }

        // Paths are read from the current thumbnails, so pictures removed since the last pick are
        // left out.
        collectImagePaths();

        // With pictures attached, sending waits for the uploads; showUploadedUrl submits once the
        // count matches.
        if (imagePaths.size() > 0) {
            uploadImages();
        } else {
            submitFeedback();
        }

    }


    private UserPayload buildFeedbackRequest() {
        // Stays null when nothing was uploaded, so the request carries no items array rather than
        // an empty one.
        JSONArray array = null;

        if (uploadedPaths.size() > 0) {
            array = new JSONArray();
            for (String url : uploadedPaths) {
                array.put(url);
            }
        }

        UserPayload request = UserPayload.create();
        request.type = feedbackType;
        request.id = feedbackText;
        request.content = contactType;
        request.source = contactText;
        request.items = array;

        return request;
    }

    @Override
    public void showSendSuccess() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // The contact is saved only after a successful send, and restoreContactInfo fills it in on
        // the next visit.
        saveContactInfo();
        finish();
    }

    @Override
    public void showSendFailed() {
        // Clearing the URLs lets a later attempt count its uploads from zero; the thumbnails stay
        // attached.
        uploadedPaths.clear();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showUploadedUrl(String url) {
        // A null URL adds nothing to the count.
        if (url != null) {
            uploadedPaths.add(url);
        }

        // Sends once the URLs received equal the attached pictures, for example on the third of
        // three uploads.
        if (uploadedPaths.size() == imagePaths.size()) {
            submitFeedback();
        }
    }

    @Override
    public void showLoading() {
        // No second dialog is shown while one is visible, and none once the activity is finishing.
        if (progressDialog != null && progressDialog.isShowing() || isFinishing()) {
            return;
        }

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(StringResources.feedback_sending));
        // Touches outside the dialog do not dismiss it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    protected void initPresenter() {
        // The requester asks even when force request applies, and the outcome goes to a
        // PermissionListener bound to this activity.
        PermissionRequester requester = PermissionRequester.createSdcardRequester();
        requester.setForceRequest(true);
        requester.request(this, new PermissionListener(this));
    }

    private String getPathFromUri(Uri uri) {
        // The Uri's own path is the fallback when the content resolver gives no data column.
        String path = uri.getPath();
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, proj, null, null, null);

        if (cursor != null) {
            // Only the first row is read, and only when the column exists.
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(proj[0]);
                if (columnIndex >= 0) {
                    path = cursor.getString(columnIndex);
                }
            }
            cursor.close();
        }
        // The picker hands on its FileProvider's Uri, which names no file here: the picture is
        // copied to the cache, whose file the thumbnail and the upload read.
        if (!new File(path).exists()) {
            // The copy is named after the Uri's last path segment, so a later pick with the same
            // segment overwrites it.
            File copy = new File(getCacheDir(), uri.getLastPathSegment());
            try (InputStream in = getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                // Copies in 8192-byte chunks until read returns no more bytes.
                for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                    out.write(buffer, 0, n);
                }
                path = copy.getPath();
            } catch (IOException e) {
                e.printStackTrace();
                // A failed copy yields null, which onActivityResult skips.
                path = null;
            }
        }
        return path;
    }

    private void submitFeedback() {
        presenter.submitFeedback(buildFeedbackRequest());
    }

    private void restoreContactInfo() {
        String contact = FeedbackConfig.getInstance().getContact();
        // Both values default to empty strings, which leave the radio buttons and the field as the
        // layout set them.
        String contactType = FeedbackConfig.getInstance().getContactType();

        if (!TextUtils.isEmpty(contactType)) {
            // Saved types are matched without regard to case.
            if (contactType.equalsIgnoreCase("phone")) {
                phoneRadio.setChecked(true);
            } else if (contactType.equalsIgnoreCase("whatsapp")) {
                whatsappRadio.setChecked(true);
            } else if (contactType.equalsIgnoreCase("email")) {
                emailRadio.setChecked(true);
            }
        }

        if (!TextUtils.isEmpty(contact)) {
            contactEditText.setText(contact);
        }
    }

    private void saveContactInfo() {
        FeedbackConfig.getInstance().setContactType(contactType);
        FeedbackConfig.getInstance().setContact(contactText);
    }

    private void collectImagePaths() {
        int count = picLayout.getChildCount();
        imagePaths.clear();

        if (count == 0) {
            return;
        }

        for (int i = 0; i < count; i++) {
            View view = picLayout.getChildAt(i);

            String path = imageViewPaths.get(view);
            // Children with no mapped path are skipped; layout order becomes upload order.
            if (!TextUtils.isEmpty(path)) {
                imagePaths.add(path);
            }
        }
    }

    private void uploadImages() {
        for (String path : imagePaths) {
            if (path.startsWith("file://")) {
                path = path.substring(7, path.length());
            }

            presenter.uploadImage(path);
        }
    }

    private void addImageView(String path) {
        final int count = picLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View v = picLayout.getChildAt(i);
            // Renumbers the existing children 0 to count-1 under the ll_fb_pic_layout tag key, and
            // the new view takes count. Each tag then equals its layout index.
            v.setTag(ViewIds.ll_fb_pic_layout, i);
        }

        ImageView imageButton = new ImageView(this);
        imageButton.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Reuses the add button's layout params, so a thumbnail is laid out like the button.
        imageButton.setLayoutParams(addPicButton.getLayoutParams());
        imageButton.setTag(ViewIds.ll_fb_pic_layout, count);
        imageButton.setOnClickListener(new ImageDeleteClickListener(this));

        if (path.startsWith("file://")) {
            // Stored paths lose the prefix, so the map holds plain file paths.
            path = path.substring(7);
        }

        Glide.with(this).load(new File(path)).into(imageButton);

        imageViewPaths.put(imageButton, path);
        picLayout.addView(imageButton);
        // Adding the third thumbnail hides the add button.
        updateAddButton();
    }

    void reviewImages(int position) {
        // Refreshes imagePaths first, because onActivityResult compares its size with the list the
        // review returns.
        collectImagePaths();
        Intent intent = new Intent(this, ReviewImageActivity.class);
        intent.putStringArrayListExtra("image_path", imagePaths);
        intent.putExtra("image_pos", position);
        startActivityForResult(intent, 9898);
    }

    private void reloadImages(List<String> paths) {
        imagePaths.clear();
        imageViewPaths.clear();
        // All thumbnails are removed first. Each returned path is then added again in order
        // through addImageView, which renumbers tags and updates the add button.
        picLayout.removeAllViews();

        for (String path : paths) {
            addImageView(path);
        }
    }

    private void updateAddButton() {
        // The button is hidden at three or more children and shown again when there are fewer.
        addPicButton.setVisibility(picLayout.getChildCount() >= 3 ? View.GONE : View.VISIBLE);
    }
}
