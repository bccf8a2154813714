/*
 * Lightweight profile record, separate from User, that parcels its own fields and looks up
 * size-specific values in an embedded JSON string. AvatarSize maps each size to a key inside
 * extraJson, and getExtraValue parses that string on every call to fetch the matching entry.
 * equals and hashCode use only id. UserProfileCreator rebuilds instances through the Parcel
 * constructor, whose read order must mirror writeToParcel.
 */
package app.user.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UserProfile implements Parcelable {
    public static final Creator<UserProfile> CREATOR = new UserProfileCreator();
    public int type;
    public String id = "";
    public String name = "";
    public String avatarUrl = "";
    public int width;
    public int level;
    /**
     * Expected to hold a JSON object keyed by the AvatarSize values. It may be null or empty, and
     * getExtraValue handles both.
     */
    public String extraJson;
    public String nickname = "";
    public boolean verified;
    public boolean online;
    public int rank;
    public String remark;
    public String bio = "";
    public String location = "";
    
    /**
     * type defaults to 1; the Parcel constructor sets the same default before reading the stored
     * value.
     */
    public UserProfile() {
        this.type = 1;
    }

    /**
     * Returns an empty string when size is null, when extraJson is empty or null, or when
     * extraJson fails to parse. optString also gives an empty string for a missing key. For
     * example, with extraJson {"small_color":"s.png"}, SMALL returns "s.png" and LARGE returns "".
     */
    public String getExtraValue(AvatarSize size) {
        if (size != null && !TextUtils.isEmpty(this.extraJson)) {
            try {
                return new JSONObject(this.extraJson).optString(size.value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return "";
    }

    /**
     * Identity rests on id alone, and a null id is handled, so two profiles that both have a null
     * id are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && UserProfile.class == obj.getClass()) {
            UserProfile that = (UserProfile) obj;
            return this.id != null ? this.id.equals(that.id) : that.id == null;
        } else {
            return false;
        }
    }

    public int hashCode() {
        return this.id != null ? this.id.hashCode() : 0;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor exactly. Booleans are written as 1 or
     * 0.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.avatarUrl);
        dest.writeInt(this.type);
        dest.writeInt(this.width);
        dest.writeInt(this.level);
        dest.writeString(this.extraJson);
        dest.writeString(this.nickname);
        dest.writeInt(this.verified ? 1 : 0);
        dest.writeInt(this.online ? 1 : 0);
        dest.writeInt(this.rank);
        dest.writeString(this.remark);
        dest.writeString(this.bio);
        dest.writeString(this.location);
    }

    /**
     * Booleans decode as any non-zero value meaning true. This is looser than User, which accepts
     * only 1. Reads may replace the empty-string defaults with null.
     */
    protected UserProfile(Parcel in) {
        this.type = 1;
        this.nickname = "";
        this.bio = "";
        this.location = "";
        this.id = in.readString();
        this.name = in.readString();
        this.avatarUrl = in.readString();
        this.type = in.readInt();
        this.width = in.readInt();
        this.level = in.readInt();
        this.extraJson = in.readString();
        this.nickname = in.readString();
        this.verified = in.readInt() != 0;
        this.online = in.readInt() != 0;
        this.rank = in.readInt();
        this.remark = in.readString();
        this.bio = in.readString();
        this.location = in.readString();
    }

    /**
     * Each constant's value is the key that getExtraValue looks up in extraJson.
     */
    public enum AvatarSize {
        LARGE("large_color"),
        GRY("large_black_white"),
        MEDIUM("medium_color"),
        SMALL("small_color");

        public final String value;

        AvatarSize(String value) {
            this.value = value;
        }
    }
}
