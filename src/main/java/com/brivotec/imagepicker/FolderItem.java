package com.brivotec.imagepicker;

import app.util2.CollectionUtils;

import java.util.List;

/**
 * A named group of media items shown as one row of the folder panel.
 */
public class FolderItem {
    public String name;
    public List<MediaItem> items;

    public FolderItem(String name, List<MediaItem> items){
        this.name = name;
        this.items = items;
    }

    public String getCoverUri(){
        return getItemUri(0);
    }

    public List<MediaItem> getItems(){
        return items;
    }

    public String getCountText(){
        if(CollectionUtils.isNotEmpty(items)){
            return String.valueOf(items.size());
        }
        return "0";
    }

    public String getItemUri(int index){
        String imageUri = "";
        if(CollectionUtils.isNotEmpty(items) && index < items.size()){
            imageUri = "file://"+items.get(index).path;
        }
        return imageUri;
    }

}
