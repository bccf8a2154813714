/*
 * Opens AnalyserActivity and reports the click on any row tap.
 */
package market.overview.board;

import app.util.click.OnItemClickListener;
import app.model.RankItem;

import com.briviria.android.ui.main.market.tab.analyse.AnalyserActivity;

class AnalyseItemClickListener implements OnItemClickListener<RankItem> {
    final BoardAttitudeFragment fragment;

    AnalyseItemClickListener(BoardAttitudeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RankItem rankItem, int position) {
        AnalyserActivity.start(fragment.getActivity());
        fragment.reportClick();
    }
}
