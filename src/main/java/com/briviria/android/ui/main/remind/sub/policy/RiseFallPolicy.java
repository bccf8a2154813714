/*
 * Sets the price rise/fall title and tip. Unlike the close-out and transfer policies, it leaves
 * the search container as the layout has it.
 */
package com.briviria.android.ui.main.remind.sub.policy;

import android.app.Activity;

import app.resource.drawable.StringRes;

public class RiseFallPolicy extends AbsRemindPolicy
{
    public RiseFallPolicy(Activity activity)
    {
        super(activity);
    }

    @Override
    public void bindData()
    {
        mTipTv.setText(StringRes.price_rise_fall_tip);
        mTitleTv.setText(StringRes.price_rise_fall);
    }
}
