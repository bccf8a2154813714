/*
 * Home-feed row holding a horizontal pager of dashboard cards. It stays one pixel tall until
 * showCards gets a non-empty list. That call grows it to 160dp, replaces the adapter's cards and
 * posts ResetPageTask on the main thread to return to the first page 200 ms later. Pending tasks
 * are dropped when the row detaches.
 */
package app.home.cards;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import app.util2.CollectionUtils;
import app.util2.DensityUtils;
import app.resource.drawable.ViewIds;
import app.home.cards.adapter.CardsPagerAdapter;
import app.feed.ui.item.FeedViewHolder;
import app.model.Post;
import app.model.TitledRecord;

import com.brivotec.ui.widgets.viewpager.HackyViewPager;

import java.util.List;

public class PagerCardHolder extends FeedViewHolder {
    private Handler handler;

    HackyViewPager viewPager;
    private CardsPagerAdapter adapter;

    public PagerCardHolder(View view, FragmentManager fragmentManager) {
        super(view);
        handler = new Handler(Looper.getMainLooper());

        viewPager = findViewById(ViewIds.vp_cards);
        viewPager.setPageTransformer(true, new DepthPageTransformer());
        viewPager.setPageMargin(1);
        adapter = new CardsPagerAdapter(fragmentManager);
        viewPager.setAdapter(adapter);
        changeHeight(1);
    }

    @Override
    public void onDetachFromParent() {
        super.onDetachFromParent();

        if(handler != null) {
            // Drops a queued ResetPageTask so it never runs against a detached row.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void attachItem(Post post, int index) {
    }

    // Scales each page by a tenth per page of distance from the current one
    static class DepthPageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View view, float position) {
            // Every branch works out to 1 - 0.1 times the absolute position: at -0.5 a page scales
            // to 0.95, at 1 to 0.9, and at -2 to 0.8.
            if (position < -1) {
                view.setScaleX((float) (position * 0.1 + 1));
                view.setScaleY((float) (position * 0.1 + 1));
            }else if (position <= 0) {
                view.setScaleX((float) (position * 0.1 + 1));
                view.setScaleY((float) (position * 0.1 + 1));
            } else if (position <= 1) {
                view.setScaleX((float) (1 - position * 0.1));
                view.setScaleY((float) (1 - position * 0.1));
            } else if (position > 1) {
                view.setScaleX((float) (1 - position * 0.1));
                view.setScaleY((float) (1 - position * 0.1));
            }
        }
    }

    public void showCards(List<TitledRecord> items) {
        if (CollectionUtils.isNotEmpty(items)) {
            changeHeight(DensityUtils.dpToPx(160.0F));
            // Keeps every page alive off screen; with four cards the limit is three.
            viewPager.setOffscreenPageLimit(items.size() - 1);
            // Old cards are cleared only when some exist, and clearing also queues removal of the
            // trackable card fragments.
            if (adapter.getCount() > 0) {
                adapter.clearItems();
            }
            adapter.addItems(items);
            handler.postDelayed(new ResetPageTask(this), 200);
        }
    }
}
