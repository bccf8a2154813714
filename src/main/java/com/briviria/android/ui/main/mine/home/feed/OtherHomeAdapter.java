/*
 * Feed adapter for a user's home page that puts one header row in front of the feed rows. Position
 * 0 always gets view type 1000 and a HeaderViewHolder. Every other position is shifted down by one
 * before it is handed to FeedBaseAdapter, so the base adapter sees only feed indices. Feed view
 * types 1 to 4 map to the other-home row holders through a static table. setUser must be called
 * before the header is created or bound.
 */
package com.briviria.android.ui.main.mine.home.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.prefs.AuthPrefs;
import app.resource.drawable.CalendarLayoutResources;
import feed.fragment.adapter.FeedBaseAdapter;
import app.feed.ui.item.FeedViewHolder;
import app.model.Account;
import app.ui.adapter.HolderFactory;
import com.briviria.android.ui.main.mine.home.adapter.vh.HeaderViewHolder;
import com.briviria.android.ui.main.mine.home.adapter.vh.OtherHomeFeedViewHolder;
import com.briviria.android.ui.main.mine.home.adapter.vh.OtherHomeGridFeedViewHolder;
import com.briviria.android.ui.main.mine.home.adapter.vh.OtherHomeImageFeedViewHolder;
import com.briviria.android.ui.main.mine.home.adapter.vh.OtherHomeVideoFeedViewHolder;

import java.util.HashMap;
import java.util.Map;

public class OtherHomeAdapter extends FeedBaseAdapter {

    /**
     * This map is static, so every adapter instance shares it, and the static block fills it once.
     * Keys 1 to 4 are the feed view types, each paired with its layout and holder class.
     */
    private static final Map<Integer, HolderFactory> layoutHolders = new HashMap<>();

    private Account user;

    static {
        //文字列表
        layoutHolders.put(1, new HolderFactory<>(CalendarLayoutResources.text_feed_item_layout, OtherHomeFeedViewHolder.class));

        //有图列表
        layoutHolders.put(2, new HolderFactory<>(CalendarLayoutResources.image_feed_item_layout, OtherHomeImageFeedViewHolder.class));
        // Type 3 is the nine-grid variant of the image list. It sits next to type 2 under the same
        // section.
        layoutHolders.put(3, new HolderFactory<>(CalendarLayoutResources.grid_image_feed_item_layout, OtherHomeGridFeedViewHolder.class));

        //视频列表
        layoutHolders.put(4, new HolderFactory<>(CalendarLayoutResources.video_feed_item_layout, OtherHomeVideoFeedViewHolder.class));
    }

    @Override
    protected HolderFactory<FeedViewHolder> createHolderFactory(ViewGroup parent, int viewType) {
        // A view type with no entry in the map returns null here.
        return layoutHolders.get(viewType);
    }

    @Override
    public int getItemCount() {
        // The extra row is the header. For example, 3 posts give a count of 4.
        return super.getItemCount() + 1;
    }

    @Override
    public void onBindViewHolder(FeedViewHolder holder, int position) {
        // The header binds with a null post. Every other row maps to post index position - 1, so
        // position 2 binds post 1.
        if (position == 0) {
            ((HeaderViewHolder) holder).setUser(user);
            holder.attachItem(null, position);
        } else {
            super.onBindViewHolder(holder, position - 1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1000;// 1000 is the view type of the header
        }
        // Feed view types are looked up with the same minus-one shift used in onBindViewHolder.
        return super.getItemViewType(position - 1);
    }

    @Override
    public FeedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1000) {//1000 is the view type of the header
            int resLayoutId;
            // The header layout is chosen by whether the page's user equals the signed-in account.
            // A null user makes this call fail, which is why setUser must come first.
            if (user.equals(AuthPrefs.getInstance().getAuthInfo())) {
                resLayoutId = CalendarLayoutResources.mine_home_header;
            } else {
                resLayoutId = CalendarLayoutResources.other_home_header;
            }
            View itemView = LayoutInflater.from(parent.getContext()).inflate(resLayoutId, parent, false);
            return new HeaderViewHolder(itemView);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * The same user is later given to the HeaderViewHolder at bind time, in onBindViewHolder.
     */
    public void setUser(Account user) {
        this.user = user;
    }
}
