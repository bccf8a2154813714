/*
 * Describes one picked file by path, media type and view type, and can travel in a Parcel.
 * Instances come only from create, which always sets viewType 1, or from a Parcel through
 * MediaItemCreator.
 */
package com.brivotec.imagepicker;

import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;

public class MediaItem implements Parcelable {

    public static final Creator<MediaItem> CREATOR = new MediaItemCreator();

    public int viewType;//1普通图片，2拍照进入
    public int mediaType;
    public String path="";
    public String mimeType="";

    private MediaItem(){
    }

    public static MediaItem create(int mediaType, String path){
        MediaItem mediaItem = new MediaItem();
        mediaItem.mediaType = mediaType;
        mediaItem.viewType = 1;
        mediaItem.path = path;
        return mediaItem;
    }

    public boolean isGif() {
        // 10 is the value the activity assigns to GIF files, so GIFs count as neither images nor
        // videos here.
        return mediaType == 10 && viewType == 1;
    }

    public boolean isImage(){
        return mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE && viewType == 1;
    }

    public boolean isVideo() {
        return mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order viewType, mediaType, path, mimeType must match the reads in the Parcel
        // constructor.
        dest.writeInt(this.viewType);
        dest.writeInt(this.mediaType);
        dest.writeString(this.path);
        dest.writeString(mimeType);
    }

    protected MediaItem(Parcel in) {
        this.viewType = in.readInt();
        this.mediaType = in.readInt();
        this.path = in.readString();
        this.mimeType = in.readString();
    }

    public String getFolderName() {
        if(!TextUtils.isEmpty(path)){
            // Returns the parent directory name. For example, /sdcard/DCIM/Camera/a.jpg splits
            // into "", sdcard, DCIM, Camera, a.jpg and yields Camera, while a bare a.jpg gives one
            // fragment and so an empty string.
            String[] fragments = path.split(File.separator);
            if (fragments.length >= 2) {
                return fragments[fragments.length - 2];
            }
        }
        return "";
    }
}
