/*
 * Opens AnalyserActivity from the fragment's activity when the card is tapped, then reports the
 * click through the fragment.
 */
package market.overview.board;

import android.view.View;

import com.briviria.android.ui.main.market.tab.analyse.AnalyserActivity;

class AnalyseClickListener implements View.OnClickListener {
    final BoardAttitudeFragment fragment;

    AnalyseClickListener(BoardAttitudeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AnalyserActivity.start(fragment.getActivity());
        fragment.reportClick();
    }
}
