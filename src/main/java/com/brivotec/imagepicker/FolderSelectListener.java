/*
 * Switches the gallery to a chosen folder: it shows the loading indicator, renames the folder
 * button, replaces the grid's items with the folder's items and closes the panel. The indicator is
 * hidden when the closing animation ends.
 */
package com.brivotec.imagepicker;

import app.util.click.OnItemClickListener;

class FolderSelectListener implements OnItemClickListener<FolderItem>{

    final ImagePickerActivity activity;
    FolderSelectListener(ImagePickerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(FolderItem folderItem, int position) {
        LoadingHelper.show();
        activity.folderButton.setText(folderItem.name);
        activity.galleryAdapter.clearItems();
        activity.galleryAdapter.appendItems(folderItem.getItems());
        activity.toggleFolderPanel(null);
    }
}
