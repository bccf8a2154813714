/*
 * Builds a focusable popup with one clickable row per tag of a TradeInfo, each row showing the
 * tag's key with an icon at its end. Clicking a row opens the tag's value as a link through a view
 * intent, logs an analytics event named after the info's id, and then dismisses the popup. Rows
 * are added once, in the constructor, so later changes to the tag list are not shown.
 */
package com.briviria.android.ui.main.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.util2.CollectionUtils;
import app.util2.DensityUtils;
import app.analytics.AnalyticsLogger;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.ColorRes;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.ViewIds;
import app.model.TradeInfo;

public class SocialSharePopup extends PopupWindow {

    private TradeInfo socialInfo;
    private LinearLayout itemContainer;

    private Context context;

    public SocialSharePopup(Context context, TradeInfo info) {
        super(context);

        this.socialInfo = info;
        this.context = context;

        View contentView = LayoutInflater.from(context).inflate(CalendarLayoutResources.select_social_pop_window_layout, null, false);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // A fully transparent color drawable, so no background color is painted around the
        // inflated layout.
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        itemContainer = contentView.findViewById(ViewIds.ll_social);
        addItems();
    }

    private void addItems() {
        // A null info or an empty tag list leaves the container empty, and the popup still shows
        // the bare layout.
        if (socialInfo != null && CollectionUtils.isNotEmpty(socialInfo.tags)) {
            for (int i = 0; i < socialInfo.tags.size(); i++) {
                itemContainer.addView(createItemView(socialInfo.tags.get(i)));
            }
        }
    }

    private TextView createItemView(TradeInfo.Tag tag) {
        TextView item = new TextView(context);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Text size 15, with margins of 15 on the sides and 20 above and below, the margins passed
        // through DensityUtils.dp.
        params.setMargins(DensityUtils.dp(15), DensityUtils.dp(20), DensityUtils.dp(15), DensityUtils.dp(20));
        item.setLayoutParams(params);
        item.setTextSize(15);
        item.setTextColor(ContextCompat.getColor(context, ColorRes.cm_color_333333));
        item.setText(tag.key);
        item.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.icon_enter_gray, 0);
        item.setOnClickListener(v -> {
            openSocialLink(tag);
            dismiss();
        });

        return item;
    }

    /**
     * Only reached from a row click, and rows exist only when socialInfo is non-null, so
     * socialInfo is set here.
     */
    final void openSocialLink(TradeInfo.Tag tag) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(tag.value));

        // open the link in the network's own app when it is installed
        switch (socialInfo.id) {
            // For "twitter" and "telegram", the intent is steered to that app only when it is
            // installed; any other id, or a missing app, leaves the package unset and lets the
            // system pick a handler.
            case "twitter":
                if (DensityUtils.isAppInstalled(context, "com.twitter.android")) {
                    intent.setPackage("com.twitter.android");
                }
                break;
            case "telegram":
                if (DensityUtils.isAppInstalled(context, "org.telegram.messenger")) {
                    intent.setPackage("org.telegram.messenger");
                }
                break;
        }
        context.startActivity(intent);

        // The event is logged after startActivity returns, with the info id stored under "name".
        Bundle bundle = new Bundle();
        bundle.putString("name", socialInfo.id);
        AnalyticsLogger.getInstance().logEvent("jump_SocialNetwork", bundle);
    }

}
