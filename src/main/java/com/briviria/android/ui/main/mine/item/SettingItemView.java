/*
 * Builds one tappable row per TradeInfo inside a given container. addItems creates each
 * SettingItemView, whose constructor inflates a row layout and binds its icon, title and count;
 * attachTo then adds the row and wires its tap to SettingDropdownListener. The package-level
 * fields context, rootView, popup and item are shared with that listener, which reads them to
 * place and fill the popup.
 */
package com.briviria.android.ui.main.mine.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.ViewIds;
import app.model.TradeInfo;
import app.util2.CollectionUtils;
import app.util2.DensityUtils;

import com.bumptech.glide.Glide;
import com.briviria.android.ui.main.dialog.SocialSharePopup;

import java.util.List;

public class SettingItemView {

    Context context;
    View rootView;
    /**
     * Null until the first tap; SettingDropdownListener creates it and then reuses it.
     */
    SocialSharePopup popup;
    TradeInfo item;
    private ImageView iconView;
    private TextView titleView;
    private TextView numberView;

    /**
     * Rows are appended in list order, and nothing already in the layout is removed.
     */
    public static void addItems(ViewGroup layout, List<TradeInfo> items) {
        if (CollectionUtils.isNotEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                SettingItemView itemView = new SettingItemView(layout.getContext(), items.get(i));
                itemView.attachTo(layout);
            }
        }
    }

    public SettingItemView(Context context, TradeInfo item) {
        // Inflated with no parent, so the row has no layout params until attachTo supplies them.
        this.rootView = LayoutInflater.from(context).inflate(CalendarLayoutResources.mine_setting_item_layout, null, false);
        this.iconView = this.rootView.findViewById(ViewIds.iv_icon);
        this.titleView = this.rootView.findViewById(ViewIds.tv_title);
        this.numberView = this.rootView.findViewById(ViewIds.tv_number);

        this.item = item;
        this.context = context;
        this.bindData();
    }

    private void bindData() {
        Glide.with(this.context)
                .load(this.item.remark)
                .into(this.iconView);

        this.titleView.setText(this.item.title);
        // The count is the size of tags, or 0 when CollectionUtils finds tags empty; three tags
        // show 3.
        this.numberView.setText(CollectionUtils.isNotEmpty(this.item.tags) ? String.valueOf(this.item.tags.size()) : "0");
    }

    private void attachTo(ViewGroup parent) {
        // With a null parent the row is neither added nor made tappable.
        if (parent != null && this.rootView != null) {
            // -1 is MATCH_PARENT width; the height is 60 dp, which is 180 px at density 3.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, DensityUtils.dp2px(60.0F));
            parent.addView(this.rootView, params);
            this.rootView.setOnClickListener(new SettingDropdownListener(this));
        }
    }
}
