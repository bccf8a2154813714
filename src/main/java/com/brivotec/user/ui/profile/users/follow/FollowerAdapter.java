/*
 * Recycler adapter for follower rows; each holder gets the item layout and this adapter's source
 * tag, which its follow button sends with clicks.
 */
package com.brivotec.user.ui.profile.users.follow;

import android.view.ViewGroup;

import app.resource.drawable.CalendarLayoutResources;
import app.user.model.User;
import app.util2.CollectionUtils;
import app.ui.adapter.BaseListAdapter;

import java.util.List;

public class FollowerAdapter extends BaseListAdapter<User, FollowerViewHolder> {

    /**
     * Empty by default; holders copy it when created, so set it before they exist.
     */
    protected String source = "";

    public FollowerAdapter setSource(String source) {
        this.source = source;
        return this;
    }

    @Override
    public FollowerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FollowerViewHolder(createItemView(CalendarLayoutResources.user_core_follower_item_layout, parent), source);
    }

    @Override
    public void prependItems(List<User> users) {
        // Inserts at the top in list order; null or empty input changes nothing.
        if (CollectionUtils.isNotEmpty(users)) {
            items.addAll(0, users);
            notifyDataSetChanged();
        }
    }
}
