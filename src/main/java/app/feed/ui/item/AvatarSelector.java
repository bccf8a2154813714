/*
 * Maps an id string to one of five bundled avatar images.
 */
package app.feed.ui.item;

import app.resource.drawable.DrawableRes;

public class AvatarSelector {
    public static int getAvatarRes(String str) {
        if (str == null) {
            return DrawableRes.avatar_1;
        }
        int i = 0;
        try {
            // Example: "37" gives 7, then 7 % 5 = 2, which selects avatar_3. Text that is not a
            // number leaves i at 0 and gives avatar_1.
            i = Integer.parseInt(str) % 10;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A negative id gives a negative remainder. For example, "-3" gives -3, which matches no
        // case and falls to avatar_1.
        switch (i % 5) {
            case 0:
                return DrawableRes.avatar_1;
            case 1:
                return DrawableRes.avatar_2;
            case 2:
                return DrawableRes.avatar_3;
            case 3:
                return DrawableRes.avatar_4;
            case 4:
                return DrawableRes.avatar_5;
            default:
                return DrawableRes.avatar_1;
        }
    }
}
