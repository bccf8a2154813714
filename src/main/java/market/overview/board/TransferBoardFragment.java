/*
 * HugeTransferCard for the board that uses its own layout and shows every quote rather than
 * trimming them. Setup is skipped entirely when there is no data, and the hour group gets its own
 * margins. Retry does nothing, clicks are reported under the dashboard category, and the card is
 * not trackable.
 */
package market.overview.board;

import android.view.View;
import android.widget.LinearLayout;

import app.util2.DensityUtils;
import app.resource.drawable.CalendarLayoutResources;
import app.dashboard.cards.HugeTransferCard;
import app.model.QuoteSection;

import java.util.List;

public class TransferBoardFragment extends HugeTransferCard {

    public static TransferBoardFragment newInstance(QuoteSection data) {
        TransferBoardFragment fragment = new TransferBoardFragment();
        fragment.data = data;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return CalendarLayoutResources.board_huge_transfer_layout;
    }

    @Override
    public void initViews(View rootView) {
        // With null data, even the base setup is skipped, so the views stay unbound.
        if (data == null) {
            return;
        }
        super.initViews(rootView);
        // The cast needs hourGroup's parent to be a LinearLayout. The margins become 12dp on the
        // left and 10dp on the top, with none on the right or bottom.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) hourGroup.getLayoutParams();
        params.setMargins(DensityUtils.dpToPx(12.0F), DensityUtils.dpToPx(10.0F), 0, 0);
        hourGroup.setLayoutParams(params);
    }

    @Override
    protected List<QuoteSection.Quote> limitToTwo(List<QuoteSection.Quote> quotes) {
        return quotes;
    }

    @Override
    protected String getClickCategory() {
        return "click_category_of_dashboard";
    }

    @Override
    protected void onRetry() {

    }

    @Override
    public boolean isTrackable() {
        return false;
    }

    @Override
    protected void postRefreshEvent() {

    }
}
