/*
 * Base for the reminder screen policies. The constructor looks up the title, search container, tip
 * and condition views once from the given activity, and each subclass fills them in bindData.
 * Build a policy only after the activity's content view is set, or the lookups return null.
 */
package com.briviria.android.ui.main.remind.sub.policy;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.resource.drawable.ViewIds;

/**
 * 异动数据部分
 *
 */
public abstract class AbsRemindPolicy
{
    private Activity mActivity;
    protected TextView mTitleTv;
    protected FrameLayout mSearchContainerFl;
    protected TextView mTipTv;
    protected TextView mRemindConditionTv;
    public AbsRemindPolicy(Activity activity)
    {
        this.mActivity = activity;
        mTitleTv = findViewById(ViewIds.tv_title);
        mSearchContainerFl = findViewById(ViewIds.fl_search);
        mTipTv = findViewById(ViewIds.tv_tip);
        mRemindConditionTv = findViewById(ViewIds.tv_remind_condition);
    }
    /**
     * Unchecked cast to whatever type the caller assigns the result to; a mismatched type fails
     * with ClassCastException at that assignment.
     */
    protected <T> T findViewById(int viewId)
    {
        T t = (T) mActivity.findViewById(viewId);
        return t;
    }
    public abstract void bindData();
}
