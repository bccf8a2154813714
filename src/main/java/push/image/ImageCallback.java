/*
 * Receives the bitmap produced by an asynchronous image load.
 */
package push.image;

import android.graphics.Bitmap;

public interface ImageCallback {
  void onBitmapLoaded(Bitmap bitmap);
}
