/*
 * Measures a TextureView so the video's aspect ratio fits within the parent's size constraints.
 * videoWidth and videoHeight drive the fit; while either of them is zero, the view takes the
 * default size from its specs. A rotation of 90 or 270 degrees swaps the specs before measuring,
 * and setRotation requests a new layout because the measurement depends on the rotation.
 */
package com.brivotec.library.video.shortvideo;

import android.content.Context;
import android.view.TextureView;

public class ResizeTextureView extends TextureView {
    protected int videoWidth;
    protected int videoHeight;

    public ResizeTextureView(Context context) {
        super(context);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float rotation = this.getRotation();
        // At 90 or 270 degrees the view is turned on its side, so its width is fitted against the
        // parent's height and its height against the parent's width.
        if (rotation == 90.0F || rotation == 270.0F) {
            int temp = heightMeasureSpec;
            heightMeasureSpec = widthMeasureSpec;
            widthMeasureSpec = temp;
        }

        int width = getDefaultSize(this.videoWidth, widthMeasureSpec);
        int height = getDefaultSize(this.videoHeight, heightMeasureSpec);
        if (this.videoWidth > 0 && this.videoHeight > 0) {
            int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
            // From here the spec variables hold plain pixel sizes. 1073741824 and -2147483648 are
            // the MeasureSpec EXACTLY and AT_MOST modes.
            widthMeasureSpec = MeasureSpec.getSize(widthMeasureSpec);
            int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
            heightMeasureSpec = MeasureSpec.getSize(heightMeasureSpec);
            // Both sides are fixed: the tighter axis keeps its full size and the other shrinks.
            // For example, a 1080 x 1080 box with 1920 x 1080 video gives a width of 1080 and a
            // height of 1080 * 1080 / 1920 = 607.
            if (widthSpecMode == 1073741824 && heightSpecMode == 1073741824) {
                if (this.videoWidth * heightMeasureSpec < widthMeasureSpec * this.videoHeight) {
                    width = this.videoWidth * heightMeasureSpec / this.videoHeight;
                    height = heightMeasureSpec;
                } else if (this.videoWidth * heightMeasureSpec > widthMeasureSpec * this.videoHeight) {
                    height = this.videoHeight * widthMeasureSpec / this.videoWidth;
                    width = widthMeasureSpec;
                } else {
                    width = widthMeasureSpec;
                    height = heightMeasureSpec;
                }
            } else if (widthSpecMode == 1073741824) {
                width = widthMeasureSpec;
                height = widthMeasureSpec * this.videoHeight / this.videoWidth;
                if (heightSpecMode == -2147483648 && height > heightMeasureSpec) {
                    width = this.videoWidth * heightMeasureSpec / this.videoHeight;
                    height = heightMeasureSpec;
                }
            } else if (heightSpecMode == 1073741824) {
                height = heightMeasureSpec;
                width = heightMeasureSpec * this.videoWidth / this.videoHeight;
                if (widthSpecMode == -2147483648 && width > widthMeasureSpec) {
                    width = widthMeasureSpec;
                    height = this.videoHeight * widthMeasureSpec / this.videoWidth;
                }
            } else {
                width = this.videoWidth;
                height = this.videoHeight;
                if (heightSpecMode == -2147483648 && height > heightMeasureSpec) {
                    width = this.videoWidth * heightMeasureSpec / this.videoHeight;
                    height = heightMeasureSpec;
                }

                if (widthSpecMode == -2147483648 && width > widthMeasureSpec) {
                    width = widthMeasureSpec;
                    height = this.videoHeight * widthMeasureSpec / this.videoWidth;
                }
            }
        }

        this.setMeasuredDimension(width, height);
    }

    @Override
    public void setRotation(float rotation) {
        // An unchanged angle skips the relayout.
        if (rotation != this.getRotation()) {
            super.setRotation(rotation);
            this.requestLayout();
        }

    }
}
