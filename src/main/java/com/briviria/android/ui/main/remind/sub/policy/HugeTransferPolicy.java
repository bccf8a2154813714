/*
 * Sets the large-transform title and tip, and hides the search container, so this reminder type
 * shows no search box and takes no space for it.
 */
package com.briviria.android.ui.main.remind.sub.policy;

import android.app.Activity;
import android.view.View;

import app.resource.drawable.StringRes;

public class HugeTransferPolicy extends AbsRemindPolicy
{
    public HugeTransferPolicy(Activity activity)
    {
        super(activity);
    }

    @Override
    public void bindData()
    {
        mTipTv.setText(StringRes.large_transform_tip);
        mTitleTv.setText(StringRes.large_transform);
        mSearchContainerFl.setVisibility(View.GONE);
    }
}
