package com.brivotec.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A round image (avatars): the served circleimageview library's view under the name the screens
 * and layouts use.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
