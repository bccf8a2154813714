/*
 * A dashboard card that shows a candle group as a timeline of time keys, with a text row and a
 * proportion bar for each candle under it. newInstance stores the data; initViews binds the views
 * and calls setupTimeline, which fills the timeline with the map's keys and renders entries for
 * the first key. renderEntries inflates rows into the shared container and records them in rows,
 * keyed by time, as EntryRow pairs that can be hidden or shown together. The selection listener
 * gets a reference to this card, and selectTime starts at the first key.
 */
package app.dashboard.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util2.CollectionUtils;
import app.util2.DensityUtils;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.StringRes;
import app.resource.drawable.ViewIds;
import app.util.NumberFormatter;
import app.model.Candle;
import app.model.CandleGroup;

import com.briviria.android.ui.main.feeds.categories.widgets.AnalyseBar;
import com.briviria.android.ui.main.feeds.categories.widgets.TimeTrendingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrendingCard extends DashboardCard<CandleGroup> {
    /**
     * Holds the rows built for each rendered time key; rendering the same key again replaces its
     * list here.
     */
    Map<Long, List<EntryRow>> rows = new HashMap<>();
    private LinearLayout container;
    private TimeTrendingView trendingView;
    private List<Long> dataSet;
    Long selectTime;

    /**
     * 初始化时间轴组件
     */
    private void setupTimeline() {
        // The timeline order is the iteration order of the key set of data.candles.
        dataSet = getDataSet();
        // With no data or no candles, the timeline stays unset and no entries are rendered.
        if (CollectionUtils.isEmpty(dataSet)) {
            return;
        }
        trendingView.setDataSet(dataSet);
        trendingView.setOnTimeChangeListener(new TrendingSelectionListener(this));
        // Entries for the first key are rendered at once, so the card has content before any
        // selection change.
        renderEntries(dataSet.get(0));
        selectTime = dataSet.get(0);
    }


    /**
     * 获取数据源
     */
    private List<Long> getDataSet() {
        List<Long> dataSets = new ArrayList<>();
        // Null data or a null candle map gives an empty list rather than null, and setupTimeline
        // treats that as empty.
        if (data == null || data.candles == null) {
            return dataSets;
        }
        for (Long dataLong : data.candles.keySet()) {
            dataSets.add(dataLong);
        }
        return dataSets;
    }


    /**
     * 需要重写的方法, 返回布局的id
     *
     * @return int
     */
    @Override
    protected int getLayoutId() {
        return CalendarLayoutResources.card_market_trending_layout;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (trendingView != null) {
            trendingView = null;
        }
    }


    protected LinearLayout.LayoutParams createItemParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(4));
        // Each bar is 4dp high and spans the container width minus 16dp on the left and on the
        // right.
        params.setMargins(DensityUtils.dpToPx(16), 0, DensityUtils.dpToPx(16), 0);
        return params;
    }

    protected int getItemLayoutId() {
        return CalendarLayoutResources.card_trending_text_layout;
    }


    public static android.support.v4.app.Fragment newInstance(CandleGroup data) {
        TrendingCard card = new TrendingCard();
        card.data = data;
        return card;
    }

    /**
     * 初始化所有的View
     *
     * @param v 传递View
     */
    @Override
    public void initViews(View v) {
        // Without data, nothing is bound and super.initViews is skipped too, so iconView and the
        // other views stay untouched.
        if (data == null) {
            return;
        }
        super.initViews(v);

        // iconView is set up by super.initViews, so this must come after that call.
        iconView.setImageResource(DrawableRes.icon_trending);
        trendingView = (TimeTrendingView) findView(ViewIds.time_trending);
        container = (LinearLayout) findView(ViewIds.ll_trending_container);
        setupTimeline();
    }


    void renderEntries(Long time) {
        // time must be a key present in data.candles, because items is iterated without a null
        // check.
        List<Candle> items = data.candles.get(time);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        List<EntryRow> rows = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            Candle item = items.get(i);
            // Each percentage is a share of open plus close: open 3 and close 1 give a total of 4,
            // so high shows 75% and low shows 25%.
            double total = item.open + item.close;

            //Item
            View view = inflater.inflate(getItemLayoutId(), container, false);
            TextView textView = (TextView) view.findViewById(ViewIds.tv_middle);
            textView.setText(items.get(i).code);
            TextView highTv = (TextView) view.findViewById(ViewIds.tv_left);
            highTv.setText(getString(StringRes.trending_high) + " " +
                    NumberFormatter.formatTwoDecimal(item.open / total * 100) + "%");
            TextView lowTv = (TextView) view.findViewById(ViewIds.tv_right);
            lowTv.setText(getString(StringRes.trending_low) + " " +
                    NumberFormatter.formatTwoDecimal(item.close / total * 100) + "%");
            // The text row is added before its bar, so each candle appears as a label followed by
            // its bar.
            container.addView(view);

            //Bar
            AnalyseBar bar = new AnalyseBar(getContext());
            bar.setLayoutParams(createItemParams());
            // The bar reads its positive and negative counts from this candle through
            // TrendingBarData.
            bar.setCountAdapter(new TrendingBarData(this, item));
            container.addView(bar);

            rows.add(new EntryRow(view, bar));
        }

        // Any earlier list under the same key is replaced, but the views already added to the
        // container are not removed here.
        this.rows.put(time, rows);
    }


    /**
     * Pairs a candle's text row with its bar so both are toggled together; hide and show do
     * nothing unless both views are set.
     */
    static class EntryRow {
        private AnalyseBar bar;
        private View view;

        public EntryRow(View view, AnalyseBar bar) {
            this.view = view;
            this.bar = bar;
        }

        public void hide() {
            if (view != null && bar != null) {
                // GONE also removes the row and the bar from layout, so hidden candles take up no
                // space.
                view.setVisibility(View.GONE);
                bar.setVisibility(View.GONE);
            }
        }

        public void show() {
            if (view != null && bar != null) {
                view.setVisibility(View.VISIBLE);
                bar.setVisibility(View.VISIBLE);
            }
        }
    }
}
