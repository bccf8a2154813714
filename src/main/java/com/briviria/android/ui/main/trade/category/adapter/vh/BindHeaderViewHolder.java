/*
 * Binds a portfolio story into a header row showing the exchange date, total value and 24h change,
 * plus a public toggle, delete and refresh controls, and a non-scrolling nested list of asset rows
 * built from item.paragraphs. Delete and refresh only post events on the default EventBus. The
 * toggle sends a request through SwitchPublicActionPresenter and flips the icon and the story's
 * type before any reply arrives, and onUpdateFail undoes that flip. mBinder tracks the story bound
 * now and mPending the story last toggled, so a failure that arrives after the holder is rebound
 * reverts the right object.
 */
package com.briviria.android.ui.main.trade.category.adapter.vh;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.adapter.MultiTypeAdapter;
import app.model.MediaInfo;
import app.model.NewsFeed;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.ColorRes;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.StringRes;
import app.resource.drawable.ViewIds;
import app.ui.adapter.holder.BaseViewHolder;
import app.util.NumberFormatter;
import app.util.throttle.ClickThrottle;
import app.util2.ToastUtils;

import com.bumptech.glide.Glide;
import com.briviria.android.ui.main.trade.event.ExchangeRemoveEvent;
import com.briviria.android.ui.main.trade.event.RefreshEvent;

import de.greenrobot.event.EventBus;

public class BindHeaderViewHolder extends BaseViewHolder<NewsFeed.Story> implements SwitchPublicView {
    private TextView mExchangeTv;
    protected ImageView mDeleteIv;
    private TextView mTotalPriceTv;
    protected TextView isPublicTv;
    private TextView mH24Tv;
    private TextView mRefreshTv;
    private RecyclerView mAssetsRv;
    private MultiTypeAdapter<NewsFeed.Cover, AssetViewHolder> mAdapter;
    /**
     * Story currently bound; updatePublicBtn changes its type field, which changes the very object
     * passed to attachItem.
     */
    private NewsFeed.Story mBinder;
    /**
     * Story of the most recent toggle tap; stays null until the first tap and is never cleared
     * afterwards.
     */
    private NewsFeed.Story mPending;
    private SwitchPublicActionPresenter mPresenter;

    public BindHeaderViewHolder(View itemView) {
        super(itemView);
        mExchangeTv = findViewById(ViewIds.tv_exchange);
        mDeleteIv = findViewById(ViewIds.iv_delete);
        mTotalPriceTv = findViewById(ViewIds.tv_total_price);
        isPublicTv = findViewById(ViewIds.tv_to_public);
        mH24Tv = findViewById(ViewIds.tv_24h);
        mRefreshTv = findViewById(ViewIds.tv_refresh);
        mAssetsRv = findViewById(ViewIds.recycler_view);

        mAdapter = new MultiTypeAdapter<>();
        mAdapter.register(0, CalendarLayoutResources.portfolio_asset_item_layout, AssetViewHolder.class);
        // Vertical scrolling of the nested list is turned off, leaving scroll gestures to the
        // enclosing list.
        mAssetsRv.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAssetsRv.setAdapter(mAdapter);
        // Not focusable, so the nested list does not take focus from the enclosing list when it is
        // bound.
        mAssetsRv.setFocusable(false);

        // One presenter per holder, attached with this holder as its view, so failed toggles come
        // back through onUpdateFail.
        mPresenter = new SwitchPublicActionPresenter();
        mPresenter.attach(getContext(), this);
    }


    /**
     * Flips both the icon and mBinder.type. It runs once on tap and again on failure to undo it
     * while that story is still bound, so each call must exactly invert the one before.
     */
    private void updatePublicBtn() {
        if (mBinder.type == 0) {
            isPublicTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.switch_to_public_on, 0);
            mBinder.type = 1;
        }else {
            isPublicTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.switch_to_public_off, 0);
            mBinder.type = 0;
        }
    }


    @Override
    public void onUpdateFail() {
        // If the failed story is still bound, updatePublicBtn restores both icon and type.
        // Otherwise the holder now shows another story, so only the pending story's type is
        // flipped back, leaving the current icon alone; e.g. a tap that moved type 0 to 1 is
        // returned to 0. The toast shows in both cases.
        if (mPending == mBinder) {
            updatePublicBtn();
        } else {
            mPending.type = mPending.type == 0 ? 1 : 0;
        }
        ToastUtils.showShort(getContext(), StringRes.update_failed);
    }

    @Override
    public void attachItem(final NewsFeed.Story item, int position) {
        super.attachItem(item, position);
        mBinder = item;
        mExchangeTv.setText(item.date);
        mTotalPriceTv.setText("$" + NumberFormatter.formatAbsString(item.url));

        // The 24h change is a string, and a '-' anywhere in it marks a loss: that case uses
        // cm_color_FF3921 and a "$-" prefix before the formatted value, the other case
        // cm_color_00B7A0 and a plain "$".
        if (item.author.contains("-")) {
            mH24Tv.setTextColor(ContextCompat.getColor(getContext(), ColorRes.cm_color_FF3921));
            mH24Tv.setText("$-" + NumberFormatter.formatAbsString(item.author));
        }else {
            mH24Tv.setTextColor(ContextCompat.getColor(getContext(), ColorRes.cm_color_00B7A0));
            mH24Tv.setText("$" + NumberFormatter.formatAbsString(item.author));
        }

        // The icon is chosen from type directly instead of through updatePublicBtn, so binding
        // never changes the data.
        if (item.type == 0) {
            isPublicTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.switch_to_public_off, 0);
        }else {
            isPublicTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.switch_to_public_on, 0);
        }

        // Listeners are replaced on every bind and capture this item, so a recycled holder always
        // acts on the story it currently shows; delete sends the story title as the exchange id.
        mDeleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ExchangeRemoveEvent(item.title));
            }
        });

        isPublicTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The throttle drops rapid repeat taps. duration is the requested new state, the
                // opposite of the current type, and must be read before updatePublicBtn flips
                // type: with type 0, duration 1 is sent and type then becomes 1.
                if (ClickThrottle.isIntervalElapsed()) {
                    MediaInfo account = new MediaInfo();
                    account.id = item.title;
                    account.duration = item.type == 0 ? 1 : 0;
                    mPending = item;
                    mPresenter.updateExchange(account);
                    updatePublicBtn();
                }
            }
        });

        mRefreshTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new RefreshEvent());
            }
        });

        // Clearing first keeps a recycled holder from showing the previous story's assets.
        mAdapter.clearItems();
        mAdapter.appendItems(item.paragraphs);
    }

    static class AssetViewHolder extends BaseViewHolder<NewsFeed.Cover> {
        private ImageView mCoinIv;
        private TextView mCoinTv;
        private TextView mPriceTv;
        private TextView mPercentTv;
        private TextView mHoldPriceTv;
        private TextView mHoldCountTv;

        public AssetViewHolder(View itemView) {
            super(itemView);
            mCoinIv = findViewById(ViewIds.iv_coin);
            mCoinTv = findViewById(ViewIds.tv_coin);
            mPriceTv = findViewById(ViewIds.tv_price);
            mPercentTv = findViewById(ViewIds.tv_percent);
            mHoldPriceTv = findViewById(ViewIds.tv_hold_price);
            mHoldCountTv = findViewById(ViewIds.tv_hold_count);
        }

        @Override
        public void attachItem(NewsFeed.Cover binder, int position) {
            super.attachItem(binder, position);
            // The coin image URL comes from binder.time; the placeholder covers both loading and a
            // failed load.
            Glide.with(getContext()).load(binder.time)
                    .placeholder(DrawableRes.icon_placeholder)
                    .error(DrawableRes.icon_placeholder)
                    .into(mCoinIv);
            mCoinTv.setText(binder.title);
            mPriceTv.setText("$" + NumberFormatter.formatCompactString(binder.subtitle));
            mPercentTv.setText(binder.author);
            // Same sign rule as the 24h change: any '-' in the percent text selects the down
            // background.
            if (binder.author.contains("-")) {
                mPercentTv.setBackgroundResource(DrawableRes.coin_down_bg);
            }else {
                mPercentTv.setBackgroundResource(DrawableRes.coin_up_bg);
            }
            mHoldPriceTv.setText("$" + NumberFormatter.formatAbsString(binder.imageUrl));
            mHoldCountTv.setText(NumberFormatter.formatTinyCompact(binder.score));
        }
    }
}
