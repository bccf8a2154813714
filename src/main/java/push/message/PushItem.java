/*
 * Keeps one push message as its raw Bundle in data, with the named fields copied out of that
 * bundle once in the private constructor. Only data and autoCancel are written to a parcel, and
 * the parcel constructor rebuilds every field from them. A field changed after construction
 * without also changing data is therefore lost in a parcel round trip.
 */
package push.message;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One received push, as shown in a notification and handed to the screen its tap opens
 * (extra key_push_item). data holds every entry the push came with, "payload" among them.
 */
public class PushItem implements Parcelable {

  public static final Parcelable.Creator<PushItem> CREATOR = new MessageCreator();

  public String pushId;
  public String type;
  public String title;
  public String imageUrl;
  public String feedId;
  public String feedType;
  public String pushType;
  public String pushSdk;
  public String lang;
  public boolean discard;
  public String activityId;
  public String groupChatId;
  public String chatroomId;
  public String trigger;
  public boolean autoCancel;
  public Bundle data;

  PushItem(Parcel in) {
    // Arguments evaluate left to right, so the bundle is read before the int, matching
    // writeToParcel's order; 1 means autoCancel.
    this(in.readBundle(PushItem.class.getClassLoader()), in.readInt() == 1);
  }

  private PushItem(Bundle bundle, boolean autoCancel) {
    // Only the parcel path can pass null here; an empty Bundle keeps data non-null.
    this.data = bundle != null ? bundle : new Bundle();
    this.autoCancel = autoCancel;
    // pushId and feedId fall back to an empty string, while the other strings fall back to null.
    pushId = data.getString("push_id", "");
    type = data.getString("type");
    title = data.getString("title");
    imageUrl = data.getString("img_url");
    feedId = data.getString("feed_id", "");
    feedType = data.getString("feed_type");
    pushType = data.getString("push_type");
    pushSdk = data.getString("push_sdk");
    lang = data.getString("lang");
    discard = data.getBoolean("discard", false);
    activityId = data.getString("activity_id");
    groupChatId = data.getString("group_chat_id");
    chatroomId = data.getString("chatroom_id");
    trigger = data.getString("trigger");
  }

  /**
   * A null bundle gives null.
   */
  public static PushItem fromBundle(Bundle bundle, boolean autoCancel) {
    if (bundle == null) {
      return null;
    }
    return new PushItem(bundle, autoCancel);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeBundle(data);
    dest.writeInt(autoCancel ? 1 : 0);
  }
}
