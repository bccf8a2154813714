/*
 * Extends the transaction row with the trader's avatar, name and a 30-day payoff badge, filled in
 * after the parent has bound the common fields.
 */
package com.briviria.android.ui.main.trade.category.adapter.vh;

import android.view.View;
import android.widget.TextView;

import app.model.StockDetail;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.StringRes;
import app.resource.drawable.ViewIds;
import app.util.NumberFormatter;

import com.bumptech.glide.Glide;
import com.brivotec.ui.widgets.CircleImageView;

public class TransactionWithAvatarViewHolder extends TransactionViewHolder {
    private CircleImageView mAvatarIv;
    private TextView mNameTv;
    private TextView mPayoffTv;

    public TransactionWithAvatarViewHolder(View itemView) {
        super(itemView);
        mAvatarIv = findViewById(ViewIds.iv_avatar);
        mNameTv = findViewById(ViewIds.tv_name);
        mPayoffTv = findViewById(ViewIds.tv_payoff);
    }

    @Override
    public void attachItem(StockDetail item, int position) {
        super.attachItem(item, position);
        Glide.with(getContext()).load(item.icon).placeholder(DrawableRes.avatar_default)
                .error(DrawableRes.avatar_default)
                .into(mAvatarIv);
        mNameTv.setText(item.description);

        // Zero hides the badge. VISIBLE is set again in the other branch because a recycled holder
        // may have been hidden by an earlier zero-volume item.
        if (item.volume == 0) {
            mPayoffTv.setVisibility(View.GONE);
        }else {
            mPayoffTv.setVisibility(View.VISIBLE);
            // Positive volume gets the win background and label, negative the lose ones; the
            // label, not the number, tells the reader which case applies.
            if (item.volume > 0) {
                mPayoffTv.setBackgroundResource(DrawableRes.payoff_win_bg);
                mPayoffTv.setText(getContext().getString(StringRes.win_30_day) + " $" +
                        NumberFormatter.formatAbsNumber(item.volume));
            }else {
                mPayoffTv.setBackgroundResource(DrawableRes.payoff_lose_bg);
                mPayoffTv.setText(getContext().getString(StringRes.lose_30_day) + " $" +
                        NumberFormatter.formatAbsNumber(item.volume));
            }
        }
    }
}
