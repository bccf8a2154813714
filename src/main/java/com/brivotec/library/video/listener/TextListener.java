/*
 * Callback that receives a single piece of text.
 */
package com.brivotec.library.video.listener;

public interface TextListener {
    void onText(String text);
}
