/*
 * Shows a paged list of users for one profile, the followers list by default, and is the base for
 * the following and visitors lists. onContentReady attaches the presenter, shows the spinner and
 * posts the first load half a second later. Pages come back through setItems and appendItems,
 * which drop users that are already listed, and ProfileViewData events update matching rows.
 */
package com.brivotec.user.ui.profile.users;

import de.greenrobot.event.EventBus;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import app.ui.fragment.RecyclerFragment;
import app.user.profile.model.ProfileViewData;
import app.user.model.User;
import app.util2.CollectionUtils;
import app.mvp.view.PagedListView;
import com.brivotec.ui.widgets.decoration.DividerItemDecoration;
import com.brivotec.user.ui.profile.users.follow.FollowerAdapter;

import java.util.List;

public class UserListFragment extends RecyclerFragment
        implements PagedListView<User> {
    protected FollowerAdapter adapter;
    /**
     * Attached to this view in onContentReady; its onPageLoaded ignores results while detached.
     */
    protected UserListPresenter presenter = new UserListPresenter();
    /**
     * The profile whose lists are loaded, set by the static factories; while it is empty the
     * presenter sends no request.
     */
    protected String userId = "";
    private Handler handler = new Handler(Looper.getMainLooper());

    protected String getSelectedUserId() {
        // Example: if the last row's status is "abc", the next page starts from "abc"; with no
        // rows the cursor is empty, which asks for the first page again.
        User follower = adapter.getLastItem();
        return follower != null ? follower.status : "";
    }

    @Override
    public void appendItems(List<User> users) {
        if (CollectionUtils.isNotEmpty(users)) {
            // Drop users that are already listed.
            users.removeAll(adapter.getItems());
            // removeAll matches by User.equals; the remaining users go to the adapter's
            // prependItems.
            adapter.prependItems(users);
        } else {
            // An empty page turns off further load-more requests.
            recyclerView.setLoadMoreEnabled(false);
        }
        onLoadFinished();
    }

    @Override
    protected void onContentReady() {
        super.onContentReady();
        EventBus.getDefault().register(this);
        presenter.attach(getActivity(), this);

        setRefreshing(true);
        // After 500 ms, refreshData runs on the main looper; until then the runnable holds a
        // strong reference to this fragment.
        handler.postDelayed(new RefreshRunnable(this), 500L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(ProfileViewData profile) {
        if (!TextUtils.isEmpty(profile.uid)) {
            List<User> users = adapter.getItems();
            for (User item : users) {
                // Every row whose id matches the event's uid, ignoring case, takes the event's
                // eighteenPlus value as its isBlocked flag; item.id must not be null.
                if (item.id.equalsIgnoreCase(profile.uid)) {
                    item.isBlocked = profile.eighteenPlus;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void loadMore() {
        presenter.loadFollowers(userId, getSelectedUserId());
    }

    @Override
    protected void refreshData() {
        presenter.loadFollowers(userId, "");
    }

    @Override
    protected void initAdapter() {
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        recyclerView.setItemAnimator(null);
        adapter = new FollowerAdapter();
        adapter.setSource(getPageSource());
        adapter.setItemClickListener(new ItemClickListener(this));
        recyclerView.setAdapter(adapter);
    }

    public static UserListFragment newFollowersInstance(String uid) {
        UserListFragment fragment = new UserListFragment();
        fragment.userId = uid;
        return fragment;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        this.recyclerView.addOnChildAttachStateChangeListener(new ChildAttachListener(this));
    }

    @Override
    public void setItems(List<User> data) {
        if (CollectionUtils.isNotEmpty(data)) {
            // Drop users that are already listed.
            data.removeAll(adapter.getItems());
            // The new users are added at the end through the adapter's appendItems.
            adapter.appendItems(data);
        } else {
            recyclerView.setLoadMoreEnabled(false);
        }
        onLoadFinished();
    }

    protected String getPageSource() {
        return "followers_page";
    }
}
