/*
 * Mutable holder pairing an image with its path string.
 */
package com.briviria.android.ui.main.disclose.model;

public class ImageItem {
    public String path;
    public ImageItem(String path) {
        this.path = path;
    }
}
