/*
 * Horizontal row showing an author name followed by up to three badge icons. init reads sizes and
 * text style, falling back to dp defaults, and adds the name view and three hidden badge views
 * once. Later binds only change widths, visibility and images. bindContent measures the name with
 * a Paint and narrows it when name plus badges would exceed the measured width, then bindBadges
 * fills the slots.
 */
package com.brivotec.user.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resource.drawable.ColorRes;
import app.ui.res.StyleableIds;
import app.user.model.UserProfile;
import app.util2.CollectionUtils;
import app.util2.DensityUtils;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class BadgeDisplayLayout extends LinearLayout {

    /**
     * Fixed number of badge slots; a fourth or later badge is never shown.
     */
    private static final int MAX_BADGE_COUNT = 3;

    private TextView authorName;
    private int badgeSize;
    private int badgeSpacing;
    private int textSize;
    private int textColor;

    private Paint paint;
    private ArrayList<ImageView> badgeViews;

    /**
     * Both params objects are changed in place during binding; all three badge views share the one
     * badgeParams instance.
     */
    private LinearLayout.LayoutParams authorParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    private LinearLayout.LayoutParams badgeParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    /**
     * Runnable that replays bindContent with its stored name and badges, holding the layout only
     * weakly.
     */
    private BadgeUpdater updater;

    public BadgeDisplayLayout(Context context) {
        super(context);
        badgeViews = new ArrayList<>();
        init(null);
    }

    public TextView getAuthorName() {
        return this.authorName;
    }

    public int getBadgeSize() {
        return badgeSize;
    }

    public int getBadgeSpacing() {
        return badgeSpacing;
    }

    public void setBadgeSize(int badgeSize) {
        this.badgeSize = badgeSize;
    }

    public void setBadgeSpacing(int badgeSpacing) {
        this.badgeSpacing = badgeSpacing;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    private void init(AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        TypedArray array = getContext().obtainStyledAttributes(attrs, StyleableIds.BadgeDisplayLayout);
        // Defaults when an attribute is absent: 20 dp badges, 3 dp spacing on each side, 14 dp
        // text.
        badgeSize = array.getDimensionPixelSize(StyleableIds.BadgeDisplayLayout_badge_size, DensityUtils.dpToPx(20));
        badgeSpacing = array.getDimensionPixelSize(StyleableIds.BadgeDisplayLayout_badge_spacing, DensityUtils.dpToPx(3));
        textSize = array.getDimensionPixelSize(StyleableIds.BadgeDisplayLayout_text_size, DensityUtils.dpToPx(14));
        textColor = array.getColor(StyleableIds.BadgeDisplayLayout_text_color, getResources().getColor(ColorRes.color_333333));
        array.recycle();
        paint = new Paint();
        ///////// init author TextView
        this.authorName = new TextView(getContext());
        authorName.setMaxLines(1);
        this.authorName.setEllipsize(TextUtils.TruncateAt.END);
        // These params apply only once bindContent sets them on the view; addView below keeps the
        // view's default params.
        this.authorParams.rightMargin = DensityUtils.dpToPx(2);
        this.authorParams.gravity = Gravity.CENTER_VERTICAL;
        addView(this.authorName);
        ////////// init container for badges
        badgeParams.gravity = Gravity.CENTER_VERTICAL;
        for (int i = 0; i < MAX_BADGE_COUNT; i++) {
            ImageView badge = new ImageView(getContext());
            badge.setVisibility(View.GONE);
            badge.setLayoutParams(badgeParams);
            badgeViews.add(badge);
            addView(badge);
        }
        updater = new BadgeUpdater(this);
    }


    private void bindContent(String name, List<UserProfile> badges) {
        paint.setTextSize(textSize);
        if (CollectionUtils.isNotEmpty(badges)) {
            // Example at 1x density with 20 px badges and 3 px spacing: two badges need 2*(20+6)+5
            // = 57 px. A 200 px name in a 240 px layout gives 240 <= 257, so the name is cut to
            // 183 px.
            int userNameWidth = (int) paint.measureText(name);
            int badgesWidth = badges.size() * (badgeSize + 2 * badgeSpacing) + DensityUtils.dpToPx(5);
            if (getMeasuredWidth() <= userNameWidth + badgesWidth) {
                userNameWidth = getMeasuredWidth() - badgesWidth;
            }
            // A non-positive width, such as before measuring when the measured width is 0, falls
            // back to wrap_content.
            this.authorParams.width = userNameWidth <= 0 ? LayoutParams.WRAP_CONTENT : userNameWidth;
        } else {
            this.authorParams.width = LayoutParams.WRAP_CONTENT;
        }
        authorName.setText(name);
        authorName.setTextColor(textColor);
        authorName.setLayoutParams(authorParams);
        bindBadges(badges);
    }

    private void bindBadges(List<UserProfile> userBadges) {
        // Size and margins are reapplied on each bind, so setBadgeSize and setBadgeSpacing take
        // effect at the next bind.
        badgeParams.height = badgeParams.width = badgeSize;
        badgeParams.rightMargin = badgeParams.leftMargin = badgeSpacing;
        for (int i = 0; i < MAX_BADGE_COUNT; i++) {
            ImageView badge = badgeViews.get(i);
            if (i < userBadges.size()) {
                UserProfile badgeInfo = userBadges.get(i);
                // A badge needs both an id and extra JSON, otherwise its slot stays hidden; later
                // badges keep their own slot index.
                if (!TextUtils.isEmpty(badgeInfo.id) && !TextUtils.isEmpty(badgeInfo.extraJson)) {
                    badge.setVisibility(View.VISIBLE);
                    badge.setLayoutParams(badgeParams);
                    // Loads the small-size icon URL from the badge's extra data using the
                    // application context.
                    String iconUrl = badgeInfo.getExtraValue(UserProfile.AvatarSize.SMALL);
                    if (badge != null && badge.getContext() != null) {
                        Glide.with(getContext().getApplicationContext()).load(iconUrl).into(badge);
                    }
                } else {
                    badge.setVisibility(View.GONE);
                }
            } else {
                badge.setVisibility(View.GONE);
            }
        }
    }

    static class BadgeUpdater implements Runnable {

        private final WeakReference<BadgeDisplayLayout> layout;
        private String authorName;
        private List<UserProfile> badges;

        public BadgeUpdater(BadgeDisplayLayout layout) {
            this.layout = new WeakReference<>(layout);
        }

        @Override
        public void run() {
            // If the layout has already been collected, the update is dropped.
            if (layout.get() != null) {
                layout.get().bindContent(this.authorName, this.badges);
            }
        }
    }
}
