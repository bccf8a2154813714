/*
 * Lets the user pick one image from the device and returns it as the activity result. A
 * CursorLoader queries MediaStore for images, newest first. onLoadFinished gathers
 * status-directory files and then cursor rows into a buffer, and submitPendingMedia moves that
 * buffer into the grid and rebuilds the folder rows by parent directory. Selecting an item ends in
 * returnResult.
 */
package com.brivotec.imagepicker;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.FileProvider;
import android.support.v4.content.Loader;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.util2.CollectionUtils;
import com.brivotec.ui.activity.BaseCallbackActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import com.cnntoken.briviria.R;

public class ImagePickerActivity extends BaseCallbackActivity implements LoaderManager.LoaderCallbacks<Cursor>{

    /**
     * onLoadFinished reads these columns by index: 1 is the file path, 2 the media type and 3 the
     * MIME type, so their order must stay as is.
     */
    private static final String[] PROJECTION = new String[]{
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Files.FileColumns.MIME_TYPE,
    };

     private static String statusDirectory=Environment.getExternalStorageDirectory().toString()+"/WhatsApp/Media/.Statuses";
     View folderLayout;
    private RecyclerView galleryView;
     MediaGridAdapter galleryAdapter;
    private RecyclerView folderView;
    private FolderAdapter folderAdapter;
     TextView folderButton;
    private LoaderManager loaderManager;
    /**
     * Buffer of items found by the current load that have not yet been handed to the grid adapter;
     * submitPendingMedia empties it.
     */
    private final List<MediaItem> allMedia = new LinkedList<>();
    private String allPhotosTitle = "";
    private Map<String, List<MediaItem>> foldersByName;
    static{
        Log.e("","### whatsapp status media : "+statusDirectory);
    }

    /**
     * Rebuilds the folder panel from the grid's current items. Row 0 is an all-photos entry
     * holding a copy of every item, followed by one row per non-empty parent directory name in
     * first-seen order. If there are no items, or no item has a folder name, the panel stays
     * empty, without even the all-photos row.
     */
    private void refreshFolders() {
        folderAdapter.clearItems();
        if (this.foldersByName != null) {
            foldersByName.clear();
        }
        List<MediaItem> items = galleryAdapter.getItems();
        if(CollectionUtils.isNotEmpty(items)) {
            foldersByName = new LinkedHashMap<>();
            for(MediaItem item : items){
                String folder = item.getFolderName();
                if (!TextUtils.isEmpty(folder)) {
                    if (foldersByName.containsKey(folder)){
                        foldersByName.get(folder).add(item);
                    }else{
                        List<MediaItem> gallery = new ArrayList<>();
                        gallery.add(item);
                        foldersByName.put(folder, gallery);
                    }
                }
            }
        }

        if(foldersByName != null && foldersByName.size() > 0){
            List<FolderItem> folderItems = new ArrayList<>();
            List<MediaItem> folderMediaItems = new ArrayList<>();
            folderMediaItems.addAll(items);
            folderItems.add(new FolderItem(allPhotosTitle, folderMediaItems));
            for (Map.Entry<String, List<MediaItem>> entry : foldersByName.entrySet()) {
                String folderName = entry.getKey();
                List<MediaItem> value = entry.getValue();
                folderItems.add(new FolderItem(folderName, value));
            }
            folderAdapter.appendItems(folderItems);
        }
    }

    private void submitPendingMedia() {
        if (galleryAdapter == null) {
            return;
        }

        // If a first batch was already appended during loading, only the tail beyond the adapter's
        // count is added. For example, with 40 buffered items and 25 already in the adapter,
        // subList(25, 40) appends the remaining 15.
        if (galleryAdapter.getItemCount() > 0) {
            if (allMedia.size() > galleryAdapter.getItemCount()) {
                List<MediaItem> items = allMedia.subList(galleryAdapter.getItemCount(), allMedia.size());
                galleryAdapter.appendItems(items);
            }
        } else  {
            galleryAdapter.appendItems(allMedia);
        }
        // The buffer is cleared once handed over, and the folder rows are then rebuilt from what
        // the grid now holds.
        this.allMedia.clear();
        refreshFolders();
    }

    private void initFolderViews() {
        folderLayout = this.findViewById(R.id.layout_folder);
        folderView = this.findViewById(R.id.folder_view);
        folderView.setLayoutManager(new LinearLayoutManager(this));
        folderAdapter = new FolderAdapter();
        folderView.setAdapter(folderAdapter);
        folderAdapter.setItemClickListener(new FolderSelectListener(this));
        folderButton = this.findViewById(R.id.btn_select_folder);
        folderButton.setText(allPhotosTitle);
        this.findViewById(R.id.select_folder).setOnClickListener(new SelectFolderClickListener(this));
        this.findViewById(R.id.folder_holder_view).setOnClickListener(new FolderHolderClickListener(this));
    }

    private void initGalleryView() {
        galleryView = findViewById(R.id.gallery_view);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false);
        galleryView.setLayoutManager(layoutManager);
        galleryAdapter = new MediaGridAdapter();
        galleryAdapter.setItemClickListener(new MediaSelectListener(this));
        galleryView.setAdapter(galleryAdapter);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.imagepicker_activity;
    }

    @Override
    protected void initWidgets() {
        // The title is read before initFolderViews, which shows it on the folder button. Both
        // adapters exist before the loader starts because onLoadFinished writes into them.
        allPhotosTitle = getString(R.string.all_photos);
        initGalleryView();
        initFolderViews();
        loaderManager = getSupportLoaderManager();
        if (loaderManager != null) {
            loaderManager.initLoader(1, null, this);
        }
        this.findViewById(R.id.btn_close).setOnClickListener(new BackClickListener(this));
    }

    @Override
    public void onBackPressed() {
        this.setResult(RESULT_CANCELED);
        this.finish();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        Uri procUri = MediaStore.Files.getContentUri("external");
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "="
                + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        CursorLoader cursorLoader = new CursorLoader(this, procUri, PROJECTION,selection,null,MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
        return cursorLoader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // Status files are scanned before the cursor rows, so they land at the front of the buffer
        // and of the grid.
        scanStatusFiles(new File(statusDirectory));
        try {
            if(cursor != null) {
                // Rewinds to before the first row, so every row is read even if the loader hands
                // back a cursor that was already read.
                cursor.moveToPosition(-1);
                while(!cursor.isClosed() && cursor.moveToNext()) {
                    String path = cursor.getString(1);
                    if(new File(path).exists()) {
                        MediaItem mediaItem = MediaItem.create(cursor.getInt(2), path);
                        String mimeType = cursor.getString(3);
                        // A path ending in gif or a MIME type containing gif marks the item with
                        // media type 10, the value MediaItem.isGif checks.
                        boolean gif = (!TextUtils.isEmpty(path) && path.endsWith("gif")) || (!TextUtils.isEmpty(mimeType) && mimeType.contains("gif"));
                        if(gif) {
                            mediaItem.mediaType = 10;
                        }
                        mediaItem.viewType = 1;
                        allMedia.add(mediaItem);
                        // While the grid is still empty, the buffer is shown as soon as it reaches
                        // 25 items, so a first screen appears before the cursor is finished.
                        // submitPendingMedia later appends only the rest.
                        if (galleryAdapter.getItemCount() == 0 && 25 <= allMedia.size()) {
                            galleryAdapter.appendItems(allMedia);
                        }
                    }
                }
            }
        }catch (Throwable e){
            e.printStackTrace();
        }finally {
            // Runs even after a failure, so whatever was collected before it is still shown and
            // the folders are rebuilt.
            submitPendingMedia();
        }

    }

    /**
     * From an Activity, the picker is started for a result under the given request code. Any other
     * context needs FLAG_ACTIVITY_NEW_TASK and gets no result back. A null context does nothing.
     */
    public static void start(Context context, int request){
        if(context == null){
            return;
        }
        Intent intent = new Intent(context, ImagePickerActivity.class);
        if(context instanceof Activity){
            ((Activity)context).startActivityForResult(intent, request);
        }else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }


    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

     void returnResult(MediaItem mediaItem) {
        Intent data = new Intent();
        File mediaFile = new File(mediaItem.path);
        Uri dataUri = null;
        try {
            dataUri = FileProvider.getUriForFile(ImagePickerActivity.this, getPackageName() + ".fileProvider", mediaFile);
        }catch (Throwable e){
            e.printStackTrace();
        }
        if(dataUri == null) {
            try {
                dataUri = Uri.fromFile(mediaFile);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        if(dataUri != null) {
            data.setData(dataUri);
            setResult(RESULT_OK, data);
        }else{
            setResult(RESULT_CANCELED, data);
        }
        this.finish();
    }


    /**
     * Adds an image-typed item for each file whose name ends with .jpg, .png, .jpeg, .JPG or .gif,
     * giving GIFs media type 10. A missing or unreadable directory makes listFiles return null and
     * adds nothing. The returned list holds the matched files.
     */
    private ArrayList<File> scanStatusFiles(File targetDir){
        ArrayList<File> files=new ArrayList<>();
        File[] fs = targetDir.listFiles();
        if(fs != null) {
            for (File file : fs) {
                String currentName = file.getName();
                if (((currentName.endsWith(".jpg") || currentName.endsWith(".png") || currentName.endsWith(".jpeg") || currentName.endsWith(".JPG")) || currentName.endsWith(".gif")) && !files.contains(file)) {
                    files.add(file);
                    String path = file.getAbsolutePath();
                    MediaItem mediaItem = MediaItem.create(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, path);
                    if(!TextUtils.isEmpty(path) && path.endsWith("gif")){
                        mediaItem.mediaType = 10;
                    }
                    allMedia.add(mediaItem);
                }
            }
        }
        return files;
    }

     /**
      * Slides the folder panel in if it is not visible and out otherwise, animating translationY
      * between the gallery's height and 0 over 300 ms. The passed view is disabled so repeated
      * clicks cannot start overlapping animations; FolderPanelAnimatorListener re-enables it and
      * sets the panel's visibility.
      */
     void toggleFolderPanel(View folderButton) {
        if(folderButton != null) {
            folderButton.setEnabled(false);
        }
        boolean showing = folderLayout.getVisibility() != View.VISIBLE;
        ObjectAnimator animator;
        if(showing){
            animator = ObjectAnimator.ofFloat(folderLayout, View.TRANSLATION_Y, galleryView.getHeight(), 0);
        }else{
            animator = ObjectAnimator.ofFloat(folderLayout, View.TRANSLATION_Y, 0, galleryView.getHeight());
        }
        animator.setDuration(300);
        animator.addListener(new FolderPanelAnimatorListener(this, folderButton, showing));
        animator.start();
    }

}
