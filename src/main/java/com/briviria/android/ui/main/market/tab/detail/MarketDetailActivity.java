/*
 * Shows one trading pair: a header of price figures, a k-line chart with a period selector, and a
 * tabbed pager that includes a comment page. The pair arrives either as a sticky Stock posted by
 * start or from a push payload, and only a pair with market, industry and area all set gets
 * presenters, listeners, chart and pager. MarketDiscussPresenter results come back through the
 * MarketDetailView methods, while RefreshHandler polls detail and chart data as long as the screen
 * stays resumed. Comment text is shared between the inline commentInput field and a lazily built
 * CommentInputDialog, whose listeners publish new comments or replies.
 */
package com.briviria.android.ui.main.market.tab.detail;

import de.greenrobot.event.EventBus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import push.message.PushItem;
import app.share.ShareManager;
import app.util2.CollectionUtils;
import app.util2.DensityUtils;
import app.statusbar.StatusBarUtil;
import app.prefs.RemoteConfig;
import app.core.main.R;
import app.analytics.AnalyticsLogger;
import app.util.NumberFormatter;
import base.BaseActivity;
import app.market.model.CoinDataBox;
import app.market.model.EmptyModel;
import app.model.CategoryItem;
import app.model.KLinePoint;
import app.model.Stock;

import com.bumptech.glide.Glide;
import com.briviria.android.ui.main.dialog.CommentInputDialog;
import com.briviria.android.ui.main.main.MainActivity;
import com.briviria.android.ui.main.main.startup.LaunchFlags;
import com.briviria.android.ui.main.market.tab.detail.adapter.CoinPagerAdapter;
import com.briviria.android.ui.main.market.tab.detail.adapter.KLineDataAdapter;
import com.briviria.android.ui.main.market.tab.detail.adapter.CoinTabNavigatorAdapter;
import com.briviria.android.ui.main.market.tab.detail.view.MarketDetailView;
import com.briviria.android.ui.main.market.tab.detail.discuss.item.PairSelectPresenter;
import com.briviria.android.ui.main.market.tab.detail.period.AverageSelector;
import com.briviria.android.ui.main.market.tab.detail.period.KlineSelector;
import com.briviria.android.ui.main.market.tab.detail.period.PeriodSelector;
import com.briviria.android.ui.main.market.tab.detail.discuss.item.PairSelectView;
import com.github.jalvitra.klinechart.KLineChartView;
import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.ui.widgets.viewpager.HackyViewPager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.json.JSONObject;

public class MarketDetailActivity extends BaseActivity implements PairSelectView, MarketDetailView {

    /**
     * Static, so the remote value is read once, when the class is first initialized, and every
     * instance reuses it as the polling delay.
     */
    private static final long refreshIntervalMs = RemoteConfig.getInstance().getMarketRefreshFrequency();

    /**
     * Created in initPresenters only when the pair is complete; it stays null otherwise, which
     * onResume and onDestroy check for.
     */
    MarketDiscussPresenter marketPresenter;
    PairSelectPresenter discussPresenter;
    /**
     * The pair on screen; showDetail replaces it with each fresh detail result, and the listener
     * classes in this package read it directly.
     */
    Stock coinInfo;
    private CoinPagerAdapter pagerAdapter;

    private ImageView backButton;
    private CircleImageView coinIcon;
    private TextView coinName;
    private TextView coinSubTitle;
    private TextView currentPrice;
    private TextView pricePercent;
    private TextView highPrice;
    private TextView lowPrice;
    private TextView marketCap;
    private TextView volume;
    private TextView volumeTo;
    private TextView rank;
    private LinearLayout marketRankLayout;

    KLineChartView klineChart;
    private MagicIndicator periodIndicator;
    private HackyViewPager contentPager;

    LinearLayout commentContainer;
    EditText commentInput;
    private TextView publishButton;

    LinearLayout selectRemindLayout;
    private TextView addSelectButton;
    private TextView addRemindButton;

    PeriodSelector periodSelector;
    /**
     * Built on first use by showCommentDialog and then reused; its mention user decides whether a
     * submit becomes a reply or a new comment.
     */
    CommentInputDialog commentDialog;
    /**
     * Handed out through getPresenter; this class only redraws it with notifyDataChanged, and
     * PeriodChangeListener clears it on a period switch.
     */
    KLineDataAdapter klineAdapter = new KLineDataAdapter();
    /**
     * Built together with the activity on the main thread, so its messages run there; message 0 is
     * the single polling tick.
     */
    RefreshHandler refreshHandler = new RefreshHandler();
    /**
     * True until showRecords handles a non-empty first batch; PeriodChangeListener sets it again
     * for non-CMAGG markets so their next batch restarts polling.
     */
    boolean firstLoad = true;
    /**
     * Starts true, so the first onResume queues nothing and the first tick comes from showRecords
     * instead; onPause clears it, which stops RefreshHandler from rescheduling.
     */
    private boolean resumed = true;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_market_detail;
    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        // coinInfo has to be loaded before anything below reads it.
        loadIntentData();
        // Registering here lets onEventMainThread receive CoinDataBox events; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.cm_color_183B60));

        backButton = findViewById(R.id.iv_back);
        coinIcon = findViewById(R.id.iv_coin);
        coinName = findViewById(R.id.tv_coin_name);
        coinSubTitle = findViewById(R.id.tv_coin_sub_title);
        currentPrice = findViewById(R.id.tv_current_price);
        pricePercent = findViewById(R.id.tv_current_price_percent);
        highPrice = findViewById(R.id.tv_high_price);
        lowPrice = findViewById(R.id.tv_low_price);
        volumeTo = findViewById(R.id.tv_volume_to);
        volume = findViewById(R.id.tv_volume);
        marketRankLayout = findViewById(R.id.ll_market_rank);
        marketCap = findViewById(R.id.tv_market_cap);
        rank = findViewById(R.id.tv_rank);
        klineChart = findViewById(R.id.kline_view);
        periodIndicator = findViewById(R.id.viewpager_indicator);
        contentPager = findViewById(R.id.market_viewpager);
        commentContainer = findViewById(R.id.ll_comment_container);
        commentInput = findViewById(R.id.et_comment);
        publishButton = findViewById(R.id.tv_publish);
        addSelectButton = findViewById(R.id.tv_add_select);
        addRemindButton = findViewById(R.id.tv_add_remind);
        selectRemindLayout = findViewById(R.id.ll_select_remind);

        // With a blank field, for example after a push payload failed to parse, the screen keeps
        // only its raw views: no presenters, listeners, chart or pager.
        if (!TextUtils.isEmpty(coinInfo.area) && !TextUtils.isEmpty(coinInfo.industry) && !TextUtils.isEmpty(coinInfo.market)) {
            initPresenters();
            setupHeader();
        }
    }

    private void setupHeader() {
        backButton.setOnClickListener(new BackClickListener(this));
        // The icon loads from coinInfo.name; showDetail loads it again from the fresh Stock only
        // when this name was empty.
        Glide.with(this).load(coinInfo.name).error(R.drawable.avatar_default).into(coinIcon);
        // The guard in initWidgets means area is set here, so the title reads industry/area, e.g.
        // BTC/USD.
        coinName.setText(TextUtils.isEmpty(coinInfo.area) ? coinInfo.industry : coinInfo.industry + "/" + coinInfo.area);
        coinSubTitle.setText(isAggregateExchange() ? getString(R.string.global_average_price) : coinInfo.market);
        // Not focusable, so a tap reaches OpenInputClickListener and opens the dialog rather than
        // editing this field.
        commentInput.setFocusable(false);
        commentInput.setOnClickListener(new OpenInputClickListener(this));
        publishButton.setOnClickListener(new SendCommentClickListener(this));
        addSelectButton.setOnClickListener(new FavoriteClickListener(this));
        addRemindButton.setOnClickListener(new RemindClickListener(this));

        initPeriodSelector();
        initChart();
        setupPager();
    }

    /**
     * Opens MainActivity first when LaunchFlags.mainVisible is false and then finishes, so leaving
     * this screen lands on the main screen.
     */
    final void goBackToMain() {
        if (!LaunchFlags.mainVisible) {
            MainActivity.start(this);
        }
        finish();
    }

    private void loadIntentData() {
        // An intent with a push item is read from its payload; otherwise the sticky Stock that start
        // stored is used.
        coinInfo = getIntent().hasExtra("key_push_item") ? null : EventBus.getDefault().getStickyEvent(Stock.class);
        // Also true when no sticky Stock was posted; then the push extra is read, and if it is
        // absent getParcelableExtra returns null and the catch below keeps a blank Stock.
        if (coinInfo == null) {
            coinInfo = new Stock();
            // Opened from a push: the pair comes from the push payload.
            try {
                PushItem pushItem = getIntent().getParcelableExtra("key_push_item");
                // The payload is a JSON string whose exchange, source and target keys map to
                // market, industry and area.
                JSONObject jsonObject = new JSONObject((String) pushItem.data.get("payload"));
                coinInfo.market = jsonObject.getString("exchange");
                coinInfo.industry = jsonObject.getString("source");
                coinInfo.area = jsonObject.getString("target");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private void initPeriodSelector() {
        // The selector type follows the market: AverageSelector for CMAGG, KlineSelector
        // otherwise, and period picks go to PeriodChangeListener.
        periodSelector = isAggregateExchange() ? new AverageSelector(this) : new KlineSelector(this);
        periodSelector.setListener(new PeriodChangeListener(this));
    }

    private void initChart() {
        int verticalGridNum = 4;
        int horizontalGridNum = 4;
        klineChart.setGridColumns(verticalGridNum);
        klineChart.setGridRows(horizontalGridNum);
        klineChart.setOverScrollRange(100);
        klineChart.setAdapter(klineAdapter);
        klineChart.setSelectedYLineColor(ContextCompat.getColor(this, R.color.cm_color_33408EF5));

        // Height is a fixed fraction of the screen width, truncated to int: on a 1000 px wide
        // screen 0.4027778 gives 402 px and 0.4861111 gives 486 px.
        ViewGroup.LayoutParams layoutParams = klineChart.getLayoutParams();
        // The CMAGG market draws a plain line with no indicator overlay and no volume; other
        // markets use MA status.
        if (isAggregateExchange()) {
            layoutParams.height = (int) (DensityUtils.getScreenWidth() * 0.4027778F);
            klineChart.setMainDrawLine(true);
            klineChart.setStatus(com.github.jalvitra.klinechart.Status.NONE);
            klineChart.hideVolume();
        } else {
            layoutParams.height = (int) (DensityUtils.getScreenWidth() * 0.4861111F);
            klineChart.setMainDrawLine(false);
            klineChart.setStatus(com.github.jalvitra.klinechart.Status.MA);
        }
        klineChart.setLayoutParams(layoutParams);
        klineChart.fadeIn();
        // Reaching the loaded edge asks KLineRefreshListener for more points at the selected
        // period.
        klineChart.setRefreshListener(new KLineRefreshListener(this));
    }

    private void initPresenters() {
        marketPresenter = new MarketDiscussPresenter();
        // The presenter is attached before the loads start, so the callbacks' isAttached check
        // passes when results arrive.
        marketPresenter.attach(this, this);
        marketPresenter.loadCoinDetail(coinInfo.market, coinInfo.industry, coinInfo.area);
        // The first chart load uses PeriodSelector's default for this pair; later loads use
        // whatever the selector currently has picked.
        marketPresenter.loadKLine(coinInfo, PeriodSelector.defaultPeriod(coinInfo));

        discussPresenter = new PairSelectPresenter();
        discussPresenter.attach(this, this);
    }

    private void setupPager() {
        pagerAdapter = new CoinPagerAdapter(getSupportFragmentManager(), this, coinInfo.industry);
        contentPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not rebuild the comment page.
        contentPager.setOffscreenPageLimit(3);
        // Page 1 shows the comment bar, and any other page shows the select and remind buttons.
        contentPager.addOnPageChangeListener(new PageChangeListener(this));

        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CoinTabNavigatorAdapter(contentPager));
        periodIndicator.setNavigator(navigator);
        // Binds the tab indicator to the pager so swipes and tab taps stay in step.
        ViewPagerHelper.bind(periodIndicator, contentPager);
    }

    final boolean isAggregateExchange() {
        // The comparison ignores case, so cmagg also matches, and a null market gives false rather
        // than an exception.
        return "CMAGG".equalsIgnoreCase(coinInfo.market);
    }

    @Override
    public void showMarkets(List<KLinePoint> result) {
        // Any non-empty batch redraws the chart; a batch of fewer than 200 points, e.g. 150, or an
        // empty batch marks the end so the chart stops asking for more.
        if (CollectionUtils.isNotEmpty(result)) {
            klineAdapter.notifyDataChanged();
            if (result.size() < 200) {
                klineChart.setLoadMoreEnd();
            }
        } else {
            klineChart.setLoadMoreEnd();
        }
        // Runs on every path, so the chart leaves its loading state even when the result is empty.
        klineChart.loadMoreComplete();
    }

    public Stock getCoinInfo() {
        return coinInfo;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also forwarded to ShareManager.
        ShareManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, so MainActivity is started whenever
        // LaunchFlags.mainVisible is false.
        goBackToMain();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The presenters are null when the pair was incomplete, hence the checks.
        if (null != marketPresenter) {
            marketPresenter.detach();
        }

        if (null != discussPresenter) {
            discussPresenter.detach();
        }

        if (null != refreshHandler) {
            // Removing every message stops a pending tick from calling the presenter after the
            // activity is destroyed.
            refreshHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * By EventBus naming convention this runs on the main thread. The event's data becomes the
     * mention user, so a submit sends a reply, and the open is logged with pos reply.
     */
    public void onEventMainThread(CoinDataBox post) {
        showCommentDialog(post.data);
        Bundle bundle = new Bundle();
        bundle.putString("pairs", coinInfo.industry + "/" + coinInfo.area);
        bundle.putString("pos", "reply");
        AnalyticsLogger.getInstance().logEvent("open_discussion_input", bundle);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Once this is cleared, the next RefreshHandler tick does not reschedule, so polling stops
        // after at most one more tick.
        resumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Polling restarts only after a real pause and only when presenters exist; the pending
        // tick is removed first so that just one is queued.
        if (!resumed && null != marketPresenter) {
            refreshHandler.removeMessages(0);
            refreshHandler.sendEmptyMessageDelayed(0, refreshIntervalMs);
        }
        resumed = true;
    }

    @Override
    public void showRecords(List<KLinePoint> recordList) {
        // Empty batches only complete the load. A non-empty batch scrolls the chart to -100,
        // redraws and re-enables load-more; on the first batch only, fewer than 195 points (e.g.
        // 120) ends load-more, and the first polling tick is queued after 2000 ms.
        if (CollectionUtils.isNotEmpty(recordList)) {
            klineChart.setScrollX(-100);
            klineAdapter.notifyDataChanged();
            klineChart.resetLoadMoreEnd();

            if (firstLoad) {
                if (recordList.size() < 195) {
                    klineChart.setLoadMoreEnd();
                }
                refreshHandler.removeMessages(0);
                refreshHandler.sendEmptyMessageDelayed(0, 2000);
                firstLoad = false;
            }
        }
        klineChart.loadMoreComplete();
    }

    @Override
    public String getPos() {
        return "coin_detail";
    }

    @Override
    public KLineDataAdapter getPresenter() {
        return klineAdapter;
    }

    /**
     * A null mentionUser means a new comment, while a CategoryItem means a reply to it. The dialog
     * opens pre-filled with the trimmed inline text, so "  hi " becomes "hi".
     */
    void showCommentDialog(CategoryItem mentionUser) {
        if (null == commentDialog) {
            commentDialog = new CommentInputDialog(this, new CommentDialogListener(this));
        }
        commentDialog.setMentionUser(mentionUser);
        commentDialog.showWithText(commentInput.getText().toString().trim());
    }

    @Override
    public void showQuote(CategoryItem item) {
        // A null item changes nothing. Otherwise the new item goes to the top of the comment list,
        // the list scrolls there, the input is cleared and an EmptyModel is posted on the bus.
        if (null != item) {
            pagerAdapter.getCommentAdapter().prependItem(item);
            pagerAdapter.getRecyclerView().scrollToPosition(0);
            commentInput.setText("");
            EventBus.getDefault().post(new EmptyModel());
        }
    }

    /**
     * The Stock travels as a sticky EventBus event instead of an intent extra, and it has to be
     * posted before startActivity so loadIntentData finds it.
     */
    public static void start(Context context, Stock stock) {
        Intent intent = new Intent(context, MarketDetailActivity.class);
        EventBus.getDefault().postSticky(stock);
        context.startActivity(intent);
    }

    @Override
    public void updatePairStatus(Stock stock) {
        // Only reacts when the Stock equals the pair on screen: halted true shows remove_select on
        // cm_color_e6e6e6, otherwise add_select on cm_color_408EF5.
        if (coinInfo.equals(stock)) {
            if (coinInfo.halted) {
                addSelectButton.setBackgroundColor(ContextCompat.getColor(this, R.color.cm_color_e6e6e6));
                addSelectButton.setText(R.string.remove_select);
            } else {
                addSelectButton.setBackgroundColor(ContextCompat.getColor(this, R.color.cm_color_408EF5));
                addSelectButton.setText(R.string.add_select);
            }
        }
    }

    @Override
    public void showDetail(Stock stock) {
        // Checked before coinInfo is replaced, so the icon loads again only when the original pair
        // had no name to load from.
        if (TextUtils.isEmpty(coinInfo.name)) {
            Glide.with(this).load(stock.name).error(R.drawable.avatar_default).into(coinIcon);
        }
        coinInfo = stock;
        // The price gets a $ sign only when the area is usd in any case, so price 0.5 with area
        // USD shows $ followed by the formatted 0.5.
        String sign = "usd".equalsIgnoreCase(coinInfo.area) ? "$" : "";
        currentPrice.setText(sign + NumberFormatter.formatSmallNumber(stock.price));
        // A + prefix is added only when volume is above zero; zero gets none, and 2.5 reads as +
        // followed by its two-decimal form and %.
        pricePercent.setText((stock.volume > 0 ? "+" : "") + NumberFormatter.formatTwoDecimal(stock.volume) + "%");
        highPrice.setText(NumberFormatter.formatSmallNumber(stock.openPrice));
        lowPrice.setText(NumberFormatter.formatSmallNumber(stock.closePrice));
        volumeTo.setText(NumberFormatter.formatCompactNumber(stock.highPrice));
        volume.setText(NumberFormatter.formatCompactNumber(stock.lowPrice));
        marketCap.setText(NumberFormatter.formatCompactNumber(stock.changePercent));

        // Rank is shown only for the CMAGG market; for every other market its row is hidden.
        if (isAggregateExchange()) {
            rank.setText(String.valueOf(stock.type));
        } else {
            marketRankLayout.setVisibility(View.GONE);
        }
        // coinInfo is now the same object as stock, so the equality check in updatePairStatus
        // passes and the button follows stock.halted.
        updatePairStatus(stock);
    }

    @Override
    public void showTicker(CategoryItem parentItem, CategoryItem item) {
        // Adds a reply under its parent comment. The reply goes first in parent's children (a new
        // list when that is empty), depth grows by one (e.g. 2 to 3), and the parent row is
        // redrawn at its current list position.
        if (null != parentItem && null != item) {
            if (CollectionUtils.isEmpty(parentItem.children)) {
                parentItem.children = new ArrayList<>();
            }
            parentItem.children.add(0, item);
            parentItem.depth = parentItem.depth + 1;
            int position = pagerAdapter.getCommentAdapter().getItems().indexOf(parentItem);
            pagerAdapter.getCommentAdapter().notifyItemChanged(position);

            commentInput.setText("");
        }
    }

    /**
     * Each polling tick reloads the detail every time and the chart only for non-CMAGG markets,
     * then queues the next tick after refreshIntervalMs while the screen is resumed.
     */
    class RefreshHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            marketPresenter.loadCoinDetail(coinInfo.market, coinInfo.industry, coinInfo.area);
            if (!isAggregateExchange()) {
                marketPresenter.loadKLine(coinInfo, periodSelector.getSelectedPeriod());
            }

            // When resumed is false the chain ends here, and onResume starts a new one.
            if (resumed) {
                sendEmptyMessageDelayed(0, refreshIntervalMs);
            }
        }
    }
}
