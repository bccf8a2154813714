/*
 * Turns an incoming Intent into the Post that it refers to.
 */
package com.briviria.android.ui.main.detail.intent;

import android.content.Intent;

import app.model.Post;

public interface IntentParser {
    Post parse(Intent intent);
}
