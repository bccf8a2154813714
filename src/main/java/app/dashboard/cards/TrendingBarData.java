/*
 * Adapts one Candle to the bar widget's count interface so its bar draws the candle's open as the
 * positive part and its close as the negative part, leaving the middle part at zero.
 */
package app.dashboard.cards;

import app.model.Candle;

import com.briviria.android.ui.main.feeds.categories.widgets.AnalyseBar;

class TrendingBarData implements AnalyseBar.CountAdapter {
    private final TrendingCard owner;
    private final Candle item;

    TrendingBarData(TrendingCard owner, Candle item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public float getPositiveCount() {
        return (float) item.open;
    }

    @Override
    public float getNegativeCount() {
        return (float) item.close;
    }

    @Override
    public float getMiddleCount() {
        return 0;
    }
}
