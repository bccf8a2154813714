/*
 * Parcelable factory for UserProfile: it rebuilds one through the Parcel constructor and makes
 * arrays of the requested size.
 */
package app.user.model;

import android.os.Parcel;
import android.os.Parcelable;

final class UserProfileCreator implements Parcelable.Creator<UserProfile> {
    @Override
    public UserProfile createFromParcel(Parcel source) {
        return new UserProfile(source);
    }

    @Override
    public UserProfile[] newArray(int size) {
        return new UserProfile[size];
    }
}
