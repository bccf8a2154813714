/*
 * Sets the large-trade title and tip. Like the rise/fall policy, it leaves the search container's
 * visibility unchanged.
 */
package com.briviria.android.ui.main.remind.sub.policy;

import android.app.Activity;

import app.resource.drawable.StringRes;

public class TradeAmountPolicy extends AbsRemindPolicy
{
    public TradeAmountPolicy(Activity activity)
    {
        super(activity);
    }

    @Override
    public void bindData()
    {
        mTipTv.setText(StringRes.large_trade_tip);
        mTitleTv.setText(StringRes.large_trade);
    }
}
