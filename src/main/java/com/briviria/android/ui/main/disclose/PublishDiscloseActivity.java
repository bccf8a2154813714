/*
 * Publish screen for a post with text and up to nine images. The image grid lists chosen paths
 * first, then an "add" placeholder that fills the last slot while fewer than nine images are
 * chosen. Picker results arrive through the presenter in onImagesSelected. Deletions arrive from
 * the grid's delete action and, as ImageItem events, from the preview screen. Submitting uploads
 * the images, and onUploadComplete then publishes the text with the returned URLs.
 * onPublishSuccess posts a NativeEvent and closes the screen.
 */
package com.briviria.android.ui.main.disclose;

import de.greenrobot.event.EventBus;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import app.event.model.NativeEvent;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.ColorRes;
import app.resource.drawable.StringRes;
import app.resource.drawable.ViewIds;
import base.BaseActivity;
import app.feed.ui.item.AvatarSelector;
import app.model.Post;
import app.util2.CollectionUtils;
import app.util2.ToastUtils;
import app.prefs.AuthPrefs;
import com.briviria.android.ui.main.dialog.LoadingDialog;
import com.briviria.android.ui.main.disclose.gallery.ImageGridAdapter;
import com.briviria.android.ui.main.disclose.model.ImageItem;
import com.briviria.android.ui.main.disclose.nickname.NicknameGenerator;
import com.brivotec.ui.widgets.CircleImageView;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.List;

public class PublishDiscloseActivity extends BaseActivity implements PublishDiscloseView {
    private TextView cancelView;
    private CircleImageView avatarView;
    private TextView nameView;
    private TextView publishView;

    EditText contentEdit;
    private RecyclerView imageRecyclerView;

    ImageGridAdapter imageAdapter;

    PublishDisclosePresenter presenter;

    /**
     * Album files chosen so far, kept alongside the grid's path list. They are handed back to the
     * picker so it opens with the current selection.
     */
    ArrayList<AlbumFile> selectedMedia = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, PublishDiscloseActivity.class));
    }

    @Override
    public void onUploadFailed() {
        LoadingDialog.dismissLoading();
        ToastUtils.showShort(this, StringRes.upload_fail);
    }


    @Override
    protected int getContentLayout() {
        return CalendarLayoutResources.activity_publish_disclose;
    }

    @Override
    protected void initWidgets() {
        super.initWidgets();

        // Registers for ImageItem events posted by the preview's delete button. onDestroy
        // unregisters, so a closed screen receives no more events.
        EventBus.getDefault().register(this);

        cancelView = (TextView) findViewById(ViewIds.tv_cancel);
        avatarView = (CircleImageView) findViewById(ViewIds.iv_avatar);
        nameView = (TextView) findViewById(ViewIds.tv_name);
        publishView = (TextView) findViewById(ViewIds.tv_publish);

        contentEdit = (EditText) findViewById(ViewIds.et_publish);
        imageRecyclerView = (RecyclerView) findViewById(ViewIds.recycler_view_images);

        presenter = new PublishDisclosePresenter();
        presenter.attach(this, this);

        imageAdapter = new ImageGridAdapter(new PublishImageListener(this));
        imageRecyclerView.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        imageRecyclerView.setAdapter(imageAdapter);
        // On the empty grid this leaves the placeholder as its only item.
        imageAdapter.prependItem("default_add_image_url");

        cancelView.setOnClickListener(new PublishBackListener(this));
        // init user avatar
        avatarView.setImageResource(AvatarSelector.getAvatarRes(AuthPrefs.getInstance().getAuthInfo().userId));
        // init user nick name
        nameView.setText(NicknameGenerator.nicknameFor(AuthPrefs.getInstance().getAuthInfo().userId));

        publishView.setTextColor(ContextCompat.getColor(this, ColorRes.cm_color_408EF5));
        publishView.setOnClickListener(new PublishSubmitListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The onEventMainThread name makes greenrobot EventBus deliver the event on the main thread,
     * where touching the adapter is allowed.
     */
    public void onEventMainThread(ImageItem imageItem) {
        removeImage(imageItem.path);
    }


    public void removeImage(String url) {
        // A full grid of nine real images has no placeholder. Appending it first keeps the count
        // right: nine images become ten items, and removing one leaves eight images plus the
        // placeholder.
        if (imageAdapter.getItemCount() == 9 && !imageAdapter.getItems().get(8).equals("default_add_image_url")) {
            imageAdapter.appendItem("default_add_image_url");
        }

        imageAdapter.removeItem(url);

        // The loop breaks right after the removal, so the list is never iterated again after being
        // changed.
        for (AlbumFile media : selectedMedia) {
            if (media.getPath().equals(url)) {
                selectedMedia.remove(media);
                break;
            }
        }
    }

    @Override
    public void onImagesSelected(List<AlbumFile> images) {
        if (CollectionUtils.isNotEmpty(images)) {
            // This changes the caller's list: files already selected, matched with equals, are
            // dropped, so only new ones are recorded and shown.
            images.removeAll(selectedMedia);
            selectedMedia.addAll(images);

            ArrayList<String> urls = new ArrayList<>();
            for (AlbumFile image : images) {
                urls.add(image.getPath());
            }
            // This skips paths already in the grid.
            urls.removeAll(imageAdapter.getItems());
            // If the new paths would push the grid past nine, the last item is removed; for
            // example, five images plus the placeholder (six) with four new paths gives ten, so
            // the placeholder is dropped and nine images remain.
            if (imageAdapter.getItemCount() + urls.size() > 9) {
                imageAdapter.removeItem(imageAdapter.getItems().get(imageAdapter.getItemCount() - 1));
            }
            imageAdapter.prependItems(urls);
        }
    }


    @Override
    public void onUploadComplete(List<String> uploadedUrls) {
        // The text is read from the field again here rather than carried over from the submit
        // click.
        presenter.publishDisclose(contentEdit.getText().toString().trim(), uploadedUrls);
    }

    @Override
    public void onPublishSuccess(Post data) {
        NativeEvent e = new NativeEvent(data, "disclose/disclose_add", NativeEvent.EventSource.FROM_NATIVE);
        EventBus.getDefault().post(e);

        LoadingDialog.dismissLoading();
        this.finish();
    }
}
