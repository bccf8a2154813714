/*
 * Glide target that hands a decoded bitmap to an image callback; GlideImageLoader builds a fresh
 * one for every load, and a null callback simply drops the result.
 */
package app.push;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import push.image.ImageCallback;

class BitmapTarget extends SimpleTarget<Bitmap> {
  final ImageCallback callback;
  final PushSdkFactory.GlideImageLoader owner;

  BitmapTarget(PushSdkFactory.GlideImageLoader owner, ImageCallback callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
    if (callback != null) {
      callback.onBitmapLoaded(resource);
    }
  }
}
