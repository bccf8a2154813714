/*
 * Carries a pending notification's item and click intent across an asynchronous image load, then
 * hands the loaded bitmap back to its notifier's showWithImage.
 */
package push.notify;

import android.content.Intent;
import android.graphics.Bitmap;

import push.image.ImageCallback;
import push.message.PushItem;

class ImageResultHandler implements ImageCallback {
  final PushItem item;
  final Intent intent;
  final BaseNotifier owner;

  ImageResultHandler(BaseNotifier owner, PushItem item, Intent intent) {
    this.owner = owner;
    this.item = item;
    this.intent = intent;
  }

  @Override
  public void onBitmapLoaded(Bitmap bitmap) {
    owner.showWithImage(item, intent, bitmap);
  }
}
