/*
 * Parcelable creator that rebuilds PushItem objects from a Parcel and allocates typed arrays for
 * bulk unparceling.
 */
package push.message;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageCreator implements Parcelable.Creator<PushItem> {
  @Override
  public PushItem createFromParcel(Parcel in) {
    return new PushItem(in);
  }

  @Override
  public PushItem[] newArray(int size) {
    return new PushItem[size];
  }
}
