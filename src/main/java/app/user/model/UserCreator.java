/*
 * Parcelable factory that rebuilds a User through its Parcel constructor and makes arrays of the
 * requested size.
 */
package app.user.model;

import android.os.Parcel;
import android.os.Parcelable;

final class UserCreator implements Parcelable.Creator<User> {
    @Override
    public User createFromParcel(Parcel source) {
        return new User(source);
    }

    @Override
    public User[] newArray(int size) {
        return new User[size];
    }
}
