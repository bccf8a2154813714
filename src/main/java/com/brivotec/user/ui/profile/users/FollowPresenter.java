/*
 * Turns a tap on a user row's follow button into a request. When the row's isBlocked flag is set
 * it first shows an UnfollowDialog; otherwise it tracks the follow and sends it at once. Both
 * paths end in onFollowResult, reached through FollowResultCallback or, after confirmation,
 * through ConfirmListener and ActionCallback.
 */
package com.brivotec.user.ui.profile.users;

import de.greenrobot.event.EventBus;

import android.content.Context;
import app.user.analytics.AnalyticsTracker;
import app.user.profile.model.ProfileViewData;
import app.login.LoginCenter;
import app.user.model.User;
import app.user.network.UserApi;
import app.mvp.ApiResult;
import app.mvp.BasePresenter;
import com.brivotec.user.ui.profile.users.follow.FollowListener;

import java.lang.ref.WeakReference;

/**
 * Handles follow taps on a user row. It reports the resulting state to the row listener and to
 * EventBus.getDefault().
 */
public class FollowPresenter extends BasePresenter<ApiResult> {
    /**
     * Set through setUserId; onFollowResult copies it into the posted event's title. It is empty
     * until then.
     */
    protected String userId = "";
    /**
     * Held weakly so the presenter does not keep the adapter from being collected.
     */
    protected WeakReference<FollowListener> adapterRef;

    /**
     * Fetched once from LoginCenter's repository factory at construction and reached by
     * ConfirmListener through package access.
     */
    final UserApi service;
    public FollowPresenter() {
        this.service = LoginCenter.getInstance().getRepositoryFactory()
                .getUserApi();
    }

    private void showUnfollowDialog(
            User item,
            String userId,
            int position,
            FollowListener listener) {
        // Without a context no dialog can be built, so the tap is dropped and no request is sent.
        Context context = getContext();
        if (context == null) {
            return;
        }

        ConfirmListener task = new ConfirmListener(
                this,
                userId,
                item,
                position,
                listener);

        new UnfollowDialog(context, task).show();
    }

    public FollowPresenter setAdapter(FollowListener adapter) {
        adapterRef = new WeakReference<>(adapter);
        return this;
    }

    public FollowPresenter setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public void onFollowClicked(
            User item,
            String userId,
            int position,
            FollowListener listener) {
        if (item == null) {
            return;
        }
        if (item.isBlocked) {
            // need cancel follow.
            showUnfollowDialog(item, userId, position, listener);
        } else {
            AnalyticsTracker.trackFollow(userId);
            service.followUser(
                    item.id,
                    userId,
                    new FollowResultCallback(
                            this,
                            item,
                            position,
                            listener));
        }
    }

    public void onFollowResult(
            User item,
            Boolean data,
            int position,
            FollowListener listener) {
        // The flag flips only on an explicit true result. On an error, null or false it is kept,
        // but the listener and EventBus.getDefault() still receive the current state.
        if (data != null && data) {
            // Example: a true result on a row with isBlocked false sets it to true, and the
            // listener below is then told true.
            item.isBlocked = !item.isBlocked;
        }
        if (listener != null) {
            listener.onFollowChanged(item.isBlocked);
        }

        ProfileViewData profile = new ProfileViewData(item, position, listener);
        // The title comes from this presenter's userId field, not from the item's id.
        profile.title = userId;
        EventBus.getDefault().post(profile);
    }

    /**
     * Hook that FollowResultCallback calls after each follow result; it is empty here so
     * subclasses can override it.
     */
    protected void onDataChanged() {

    }

}
