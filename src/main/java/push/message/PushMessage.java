/*
 * Wraps a push payload map as a Bundle and exposes typed accessors for its keys, plus a display
 * check. The map is converted once in the constructor, and getData returns that same Bundle, so
 * callers share it. shouldShow combines the push id, the global filter and the message type to
 * decide whether the message may be displayed.
 */
package push.message;

import android.os.Bundle;
import android.text.TextUtils;

import app.push.channel.NotificationChannels;
import push.filter.FilterManager;

import java.util.Map;

public class PushMessage {

  protected final Bundle data;

  public PushMessage(Map<String, String> data) {
    this.data = NotificationChannels.toBundle(data);
  }

  public static PushMessage fromMap(Map<String, String> data) {
    return new PushMessage(data);
  }

  /**
   * Feed相关ID
   */
  public String getFeedId() {
    return data.getString("feed_id", "");
  }

  public String getImageUrl() {
    return data.getString("img_url");
  }

  /**
   * Defaults to the empty string when the key is absent, so callers test for emptiness rather than
   * null.
   */
  public String getPushId() {
    return data.getString("push_id", "");
  }

  public String getTitle() {
    return data.getString("title");
  }

  /**
   * 判断当前推送是否启用，
   * 拉黑的不显示、可以微定制
   *
   * @return boolean
   */
  public boolean shouldShow() {
    // The checks run in order and the first failing one hides the message; for type single_all the
    // feed id must also pass the filter, otherwise the last check is true.
    if (TextUtils.isEmpty(getPushId())) {
      return false;
    }
    // 被拉黑
    if (FilterManager.getInstance().isFiltered(getPushId())) {
      return false;
    }
    // 默认不显示
    if (TextUtils.isEmpty(getType())) {
      return false;
    }
    // 处理动态推送
    return !isSingleAll() || !FilterManager.getInstance().isFiltered(getFeedId());
  }

  public String getType() {
    return data.getString("type");
  }

  public boolean isSingleAll() {
    return "single_all".equals(getType());
  }

  @Override
  public String toString() {
    return "PushMessage{" + "mData=" + data + '}';
  }

  public Bundle getData() {
    return data;
  }
}
