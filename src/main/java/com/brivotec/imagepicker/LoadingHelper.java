package com.brivotec.imagepicker;

/**
 * Marks whether the picker is busy refilling its gallery with a chosen folder: set when a folder
 * is chosen, cleared when the folder panel has slid away or opens again.
 */
final class LoadingHelper {
    static boolean loading;

    private LoadingHelper() {
    }

    static void show() {
        loading = true;
    }

    static void hide() {
        loading = false;
    }
}
