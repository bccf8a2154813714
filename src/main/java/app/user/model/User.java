/*
 * Plain data holder for an account, with public mutable fields, empty-string defaults, and
 * Parcelable support so it can travel in a Parcel. equals and hashCode treat two users as the same
 * when id and accountType match. isValid requires id, token and accountType all to be non-empty,
 * and the session code applies that test before it stores or returns a user. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, because a Parcel carries values
 * without names. UserCreator calls that constructor.
 */
package app.user.model;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class User implements Parcelable, Cloneable {
    public static final Creator<User> CREATOR = new UserCreator();
    public String id;
    public String name;
    public int age;
    public String gender;
    public String avatar;
    public String country;
    public String city;
    public String did;
    public String token;
    public String bio;
    public int level;
    public String accountType;
    public int followCount;
    public int extraInt;
    public boolean isVerified;
    public boolean isBlocked;
    public String status;
    public boolean isVisible;
    public boolean isNew;
    public String extraInfo;
    public String extraA;
    public String extraB;
    public String extraC;
    public String extraD;
    public String birthday;
    public String phone;
    /**
     * The field always refers to the Bundle made in a constructor, but the Bundle's contents can
     * still change, and clone shares it with the copy.
     */
    public final Bundle extras;

    /**
     * Every String field except extraA starts as an empty string, so TextUtils checks and equals
     * do not meet null by default. extraA stays null, the int fields stay 0, and isVisible starts
     * true.
     */
    public User() {
        this.id = "";
        this.name = "";
        this.country = "";
        this.avatar = "";
        this.gender = "";
        this.city = "";
        this.extraInfo = "";
        this.birthday = "";
        this.bio = "";
        this.accountType = "";
        this.did = "";
        this.token = "";
        this.isVerified = false;
        this.isBlocked = false;
        this.status = "";
        this.isVisible = true;
        this.isNew = false;
        this.extraB = "";
        this.extraC = "";
        this.extraD = "";
        this.extras = new Bundle();
    }

    public boolean hasAvatar() {
        return !TextUtils.isEmpty(this.avatar);
    }

    /**
     * All three fields must be non-empty. A freshly constructed User fails this test, which is why
     * the session treats it as "no user".
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(this.id) && !TextUtils.isEmpty(this.token) && !TextUtils.isEmpty(this.accountType);
    }

    public boolean isAndroidAccount() {
        return "android".equalsIgnoreCase(this.accountType);
    }

    /**
     * The match ignores case, so "Girl" counts. Any other value, including the default empty
     * string, gives false.
     */
    public boolean isGirl() {
        return "girl".equalsIgnoreCase(this.gender);
    }

    public boolean hasId() {
        return !TextUtils.isEmpty(this.id);
    }

    /**
     * Two users are equal when both id and accountType match exactly, with case counted, unlike
     * isCurrentUser in the session. equals is called on this object's own id and accountType, so
     * those must not be null here. Null values on the other object simply compare as unequal.
     */
    @SuppressLint("WrongConstant")
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && User.class == obj.getClass()) {
            User user = (User) obj;
            return this.id.equals(user.id) && this.accountType.equals(user.accountType);
        } else {
            return false;
        }
    }

    /**
     * Null-tolerant counterpart of equals: it combines the same two fields with the 31 multiplier,
     * so users that are equal hash alike. For example, id "a" (hash 97) and accountType "" (hash
     * 0) give 31*97+0 = 3007.
     */
    public int hashCode() {
        int result = null != this.id ? this.id.hashCode() : 0;
        result = 31 * result + (null != this.accountType ? this.accountType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "User{id='" + this.id + '\'' + ", name='" + this.name + '\'' + ", accountType='" + this.accountType + '\'' + ", did='" + this.did + '\'' + ", extra=" + this.extras + '}';
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The order must match the Parcel constructor exactly: thirteen strings, three ints, four
     * booleans written as 1 or 0, extraA, extraB, extraC, then the extras Bundle, extraInt and
     * extraD. Reordering either side makes every later field read the wrong value.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.accountType);
        dest.writeString(this.country);
        dest.writeString(this.avatar);
        dest.writeString(this.did);
        dest.writeString(this.gender);
        dest.writeString(this.token);
        dest.writeString(this.city);
        dest.writeString(this.extraInfo);
        dest.writeString(this.bio);
        dest.writeString(this.birthday);
        dest.writeString(this.status);
        dest.writeInt(this.age);
        dest.writeInt(this.level);
        dest.writeInt(this.followCount);
        dest.writeInt(this.isBlocked ? 1 : 0);
        dest.writeInt(this.isVerified ? 1 : 0);
        dest.writeInt(this.isVisible ? 1 : 0);
        dest.writeInt(this.isNew ? 1 : 0);
        dest.writeString(this.extraA);
        dest.writeString(this.extraB);
        dest.writeString(this.extraC);
        dest.writeBundle(this.extras);
        dest.writeInt(this.extraInt);
        dest.writeString(this.extraD);
    }

    /**
     * super.clone makes a shallow copy, so the extras Bundle is shared by both users. null comes
     * back only on CloneNotSupportedException, which the Cloneable declaration prevents.
     */
    public User clone() {
        try {
            return (User) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The empty-string defaults are overwritten by the reads that follow, and readString can put
     * null back into any of these fields. Only the value 1 decodes as true for the four booleans.
     */
    protected User(Parcel in) {
        this.id = "";
        this.name = "";
        this.country = "";
        this.avatar = "";
        this.gender = "";
        this.city = "";
        this.extraInfo = "";
        this.birthday = "";
        this.bio = "";
        this.accountType = "";
        this.did = "";
        this.token = "";
        this.isVerified = false;
        this.isBlocked = false;
        this.status = "";
        this.isVisible = true;
        this.isNew = false;
        this.extraB = "";
        this.extraC = "";
        this.extraD = "";
        this.id = in.readString();
        this.name = in.readString();
        this.accountType = in.readString();
        this.country = in.readString();
        this.avatar = in.readString();
        this.did = in.readString();
        this.gender = in.readString();
        this.token = in.readString();
        this.city = in.readString();
        this.extraInfo = in.readString();
        this.bio = in.readString();
        this.birthday = in.readString();
        this.status = in.readString();
        this.age = in.readInt();
        this.level = in.readInt();
        this.followCount = in.readInt();
        this.isBlocked = in.readInt() == 1;
        this.isVerified = in.readInt() == 1;
        this.isVisible = in.readInt() == 1;
        this.isNew = in.readInt() == 1;
        this.extraA = in.readString();
        this.extraB = in.readString();
        this.extraC = in.readString();
        this.extras = in.readBundle();
        this.extraInt = in.readInt();
        this.extraD = in.readString();
    }
}
