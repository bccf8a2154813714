/*
 * Maps each post to one of four row layouts by the post's page value and builds the matching view
 * holder through FactoryAdapter. The layout table is static and shared by all instances, and any
 * value not in it falls back to the text layout.
 */
package feed.fragment.adapter;

import android.view.ViewGroup;

import app.resource.drawable.CalendarLayoutResources;
import app.feed.ui.item.FeedViewHolder;
import app.feed.ui.item.ImageViewHolder;
import app.feed.ui.item.NineGridViewHolder;
import app.feed.ui.item.VideoViewHolder;
import app.model.Post;
import app.util2.CollectionUtils;
import app.ui.adapter.FactoryAdapter;
import app.ui.adapter.HolderFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedBaseAdapter extends FactoryAdapter<Post, FeedViewHolder> {
    private static final Map<Integer, HolderFactory> viewTypeLayouts;

    static {
        viewTypeLayouts = new HashMap<>();
        viewTypeLayouts.put(1, new HolderFactory<>(CalendarLayoutResources.text_feed_item_layout, FeedViewHolder.class));
        viewTypeLayouts.put(2, new HolderFactory<>(CalendarLayoutResources.image_feed_item_layout, ImageViewHolder.class));
        viewTypeLayouts.put(3, new HolderFactory<>(CalendarLayoutResources.grid_image_feed_item_layout, NineGridViewHolder.class));
        viewTypeLayouts.put(4, new HolderFactory<>(CalendarLayoutResources.video_feed_item_layout, VideoViewHolder.class));
    }

    private HolderFactory defaultLayout = new HolderFactory<>(CalendarLayoutResources.text_feed_item_layout, FeedViewHolder.class);

    @Override
    protected HolderFactory<FeedViewHolder> createHolderFactory(ViewGroup parent, int viewType) {
        HolderFactory<FeedViewHolder> factory = viewTypeLayouts.get(viewType);
        // Unknown view types, such as a page of 0 or 5, get the plain text row instead of failing.
        if (null == factory) {
            factory = defaultLayout;
        }
        return factory;
    }

    @Override
    public int getItemViewType(int pos) {
        // The post's page field is used directly as the view type, so only values 1 to 4 get a
        // layout other than the text row.
        return getItem(pos).page;
    }

    public void setFeeds(List<Post> feeds) {
        // An empty list leaves the current posts in place; otherwise the whole list is replaced
        // and redrawn.
        if (CollectionUtils.isNotEmpty(feeds)) {
            items.clear();
            items.addAll(feeds);

            notifyDataSetChanged();
        }
    }
}
