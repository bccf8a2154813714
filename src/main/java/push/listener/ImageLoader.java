/*
 * Contract for fetching an image by URL and returning it through a callback.
 */
package push.listener;

import push.image.ImageCallback;

public interface ImageLoader {
  void loadImage(String url, ImageCallback callback);
}
