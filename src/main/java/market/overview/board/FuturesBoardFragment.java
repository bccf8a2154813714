/*
 * FuturesCard for the board that uses the board futures layout, adds a data source line under the
 * card, reports under the dashboard click category, is not trackable and posts no refresh event.
 */
package market.overview.board;

import android.support.v4.app.Fragment;
import android.view.View;

import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.StringRes;
import app.dashboard.cards.FuturesCard;
import app.model.FuturesItem;

public class FuturesBoardFragment extends FuturesCard {

    public static Fragment newInstance(FuturesItem futures) {
        FuturesBoardFragment fragment = new FuturesBoardFragment();
        fragment.data = futures;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return CalendarLayoutResources.board_futures_layout;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        // With null data, sourceText keeps its layout text. Otherwise the data_source string is
        // followed directly by the item's source, with no separator added.
        if (data != null) {
            sourceText.setText(getString(StringRes.data_source) + ((FuturesItem) data).source);
        }
    }

    @Override
    protected String getClickCategory() {
        return "click_category_of_dashboard";
    }

    @Override
    public boolean isTrackable() {
        return false;
    }

    @Override
    protected void postRefreshEvent() {

    }
}
