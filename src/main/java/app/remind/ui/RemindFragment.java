/*
 * Reminder home screen with four reminder-setting buttons, a history entry showing an alert count,
 * and a flipping marquee of recent alerts. initViews finds the views and registers with EventBus,
 * then setupPresenter attaches a MarketPresenter and requests the summary, detail and list, which
 * come back through showSummary, showDetail and showList. firstLoad stays true until the first
 * list arrives, so onResume and onHiddenChanged skip reloading until then. After that they reload
 * whenever the fragment becomes visible and fetch the list again only when pendingRefresh is set.
 * onDestroy unregisters from the bus and detaches the presenter.
 */
package app.remind.ui;

import de.greenrobot.event.EventBus;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.analytics.AnalyticsLogger;
import base.BaseFragment;
import app.event.model.EventHelper;
import app.event.model.RemindChangeEvent;
import app.market.alert.AlertAdapter;
import app.market.presenter.MarketPresenter;
import app.market.view.MarketView;
import app.marquee.ViewHolder;
import app.model.FeedSnapshot;
import app.model.Padding;
import app.model.ToggleState;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.ViewIds;
import app.util2.CollectionUtils;

import java.util.Collections;
import java.util.List;

/**
 * 主页提醒界面,含4个提醒按钮
 */
public class RemindFragment extends BaseFragment implements MarketView {
    /**
     * Returns a new instance on each call; nothing is loaded until initViews runs.
     */
    public static RemindFragment tryLazyLoad() {
        return new RemindFragment();
    }

    /**
     * Flips only between onResume and onStop, since it is started in one and stopped in the other.
     */
    ViewHolder marqueeView;
    private SwipeRefreshLayout refreshLayout;
    private LinearLayout priceRiseLayout;//ll_price_rise_fall
    private LinearLayout largeTradeLayout;//ll_large_trade
    private LinearLayout largeBlastLayout;//ll_large_blast
    private LinearLayout largeTransformLayout;//ll_large_transform
    private TextView largeTransformText;//tv_large_transform
    private TextView largeBlastText;//tv_large_blast
    private TextView largeTradeText;//tv_large_trade
    private TextView riseFallText;//tv_rise_fall

    private FrameLayout alertContainer;//fl_alert

    private TextView alertCountText;//tv_alert_count
    private MarketPresenter presenter;
    AlertAdapter adapter;
    /**
     * Cleared by the first showList; until then visibility changes skip reloading, because
     * setupPresenter has already requested everything.
     */
    private boolean firstLoad = true;
    /**
     * When true, the next resume or unhide while visible reloads the alert list once and then
     * clears the flag.
     */
    boolean pendingRefresh = false;//是否需要刷新

    @Override
    protected int getLayoutId() {
        return CalendarLayoutResources.fragment_remind_setting_layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initViews so the bus stops delivering events to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
        // presenter is only created in setupPresenter, so it is null if initViews never ran.
        if (this.presenter != null) {
            this.presenter.detach();
        }
    }

    /**
     * EventBus delivers this on the main thread; any reminder change re-reads the four setting
     * counts.
     */
    public void onEventMainThread(RemindChangeEvent event) {
        this.presenter.loadSummary();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible after the first load, refresh the alert count and, only if flagged,
        // the list.
        if (!this.firstLoad && !hidden) {
            this.presenter.loadDetail();
            if (this.pendingRefresh) {
                this.presenter.loadList();
                // Cleared after the request so a second unhide does not reload the list again.
                this.pendingRefresh = false;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisible skips resumes while the fragment is hidden; unlike onHiddenChanged, this path
        // also reloads the summary.
        if (!this.firstLoad && isVisible()) {
            this.presenter.loadDetail();
            this.presenter.loadSummary();//4种提醒设置情况
            if (this.pendingRefresh) {
                this.presenter.loadList();
                this.pendingRefresh = false;
            }
        }
        // Restarts flipping on every resume, including the first, regardless of firstLoad.
        this.marqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.marqueeView.stopFlipping();
    }

    public void onEventMainThread(EventHelper eventHelper) {
        this.presenter.loadSummary();//4种提醒设置情况
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Registered before the presenter exists, so bus events can arrive from here on.
        EventBus.getDefault().register(this);
        this.refreshLayout = (SwipeRefreshLayout) findView(ViewIds.swipe_refresh_layout);
        // The pull gesture is disabled; the spinner only marks the initial load until showList
        // stops it.
        this.refreshLayout.setEnabled(false);
        this.refreshLayout.setRefreshing(true);
        this.priceRiseLayout = (LinearLayout) findView(ViewIds.ll_price_rise_fall);
        this.largeTradeLayout = (LinearLayout) findView(ViewIds.ll_large_trade);
        this.largeBlastLayout = (LinearLayout) findView(ViewIds.ll_large_blast);
        this.largeTransformLayout = (LinearLayout) findView(ViewIds.ll_large_transform);

        this.riseFallText = (TextView) findView(ViewIds.tv_rise_fall);
        this.largeTradeText = (TextView) findView(ViewIds.tv_large_trade);
        this.largeBlastText = (TextView) findView(ViewIds.tv_large_blast);
        this.largeTransformText = (TextView) findView(ViewIds.tv_large_transform);
        this.alertContainer = (FrameLayout) findView(ViewIds.fl_alert);
        this.alertCountText = (TextView) findView(ViewIds.tv_alert_count);
        this.marqueeView = (ViewHolder) findView(ViewIds.marquee_view);
        // Starts empty; showList fills it through setDatas.
        this.adapter = new AlertAdapter(Collections.emptyList());
        this.marqueeView.setAdapter(this.adapter);
        // Shows two alerts per page, on multiple lines, switching every 10000 ms.
        this.marqueeView.setItemCount(2);
        this.marqueeView.setSingleLine(false);
        this.marqueeView.setFlipInterval(10000);
        bindClicks();
        // Runs last so every view the presenter's results write to has already been found.
        setupPresenter();
    }

    private void bindClicks() {
        this.priceRiseLayout.setOnClickListener(new PriceRiseClickListener(this));//主页提醒界面--涨跌提醒按钮
        this.largeTradeLayout.setOnClickListener(new TradeAmountClickListener(this));//主页提醒界面--大额交易按钮
        this.largeBlastLayout.setOnClickListener(new ContractCloseoutClickListener(this));//主页提醒界面--大额爆仓按钮
        this.largeTransformLayout.setOnClickListener(new HugeTransferClickListener(this));//主页提醒界面--大额转账
        this.alertContainer.setOnClickListener(new HistoryClickListener(this));//主页提醒界面--跳转至提醒历史界面
        this.marqueeView.addOnLayoutChangeListener(new MarqueeLayoutChangeListener(this));
    }

    private void setupPresenter() {
        this.presenter = new MarketPresenter();
        this.presenter.attach(getContext(), this);//存储context和MarketView
        this.presenter.loadSummary();//4种提醒设置情况
        this.presenter.loadDetail();
        this.presenter.loadList();
    }

    @Override
    public void showSummary(Padding padding) {//获取并处理当前各种推送设置
        // A zero count shows as blank instead of 0, e.g. left 3 shows "3" and left 0 shows "". The
        // four sides map to rise/fall, large trade, large blast and large transfer.
        this.riseFallText.setText(padding.left == 0 ? "" : String.valueOf(padding.left));
        this.largeTradeText.setText(padding.top == 0 ? "" : String.valueOf(padding.top));
        this.largeBlastText.setText(padding.right == 0 ? "" : String.valueOf(padding.right));
        this.largeTransformText.setText(padding.bottom != 0 ? String.valueOf(padding.bottom) : "");
    }

    @Override
    // 根据状态显示提醒数量
    public void showDetail(ToggleState state) {
        // 0 and 8 are View.VISIBLE and View.GONE, so the count is visible only when checked; the
        // text is updated either way.
        this.alertCountText.setVisibility(state.checked ? 0 : 8);
        this.alertCountText.setText(String.valueOf(state.level));
    }

    @Override
    public void showList(List<FeedSnapshot> snapshots) {
        // The spinner stops on any response, even an empty one.
        this.refreshLayout.setRefreshing(false);

        // A null or empty list keeps the current marquee items and logs nothing.
        if (CollectionUtils.isNotEmpty(snapshots)) {
            this.adapter.setDatas(snapshots);
            AnalyticsLogger.getInstance().logEvent("show_alert_in_alert");
        }
        // Set even for an empty list, which enables reloads in onResume and onHiddenChanged.
        this.firstLoad = false;
    }

}
