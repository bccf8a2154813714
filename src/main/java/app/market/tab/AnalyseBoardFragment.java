/*
 * Builds a dashboard of market boards from one list of titled records fetched by
 * AttitudePresenter. initViews attaches the presenter and starts the first load, and pull to
 * refresh reloads through RefreshListener. Each result arrives in showAttitudes, which tears down
 * every child board fragment and then adds one child fragment per record. The "chg" record goes to
 * the top frame, and the other records alternate between the left and right columns. The cast to
 * each record's subtype is chosen by the record's title string.
 */
package app.market.tab;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.board.view.AttitudeView;
import app.board.presenter.AttitudePresenter;
import app.model.CandleGroup;
import app.model.FuturesItem;
import app.model.GroupData;
import app.model.MarketSummary;
import app.model.QuoteSection;
import app.model.ScoreBoard;
import app.model.StockSection;
import app.model.TagSection;
import app.model.TitledRecord;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.ViewIds;
import app.util2.CollectionUtils;
import base.BaseFragment;
import market.overview.board.BoardAttitudeFragment;
import market.overview.board.BoardListFragment;
import market.overview.board.BoardRiseFallFragment;
import market.overview.board.FuturesBoardFragment;
import market.overview.board.MarketTrendingBoardFragment;
import market.overview.board.PanicGreedyBoardFragment;
import market.overview.board.RiseFallBoardFragment;
import market.overview.board.TransferBoardFragment;

import java.util.List;

public class AnalyseBoardFragment extends BaseFragment implements AttitudeView {

    /**
     * Package-visible so that RefreshListener can call loadAttitudes on it.
     */
    AttitudePresenter presenter;
    private NestedScrollView contentView;

    private LinearLayout loadingView;

    private LinearLayout leftContainer;
    private LinearLayout rightContainer;
    private FrameLayout topContainer;

    private SwipeRefreshLayout refreshLayout;

    public static AnalyseBoardFragment newInstance() {
        return new AnalyseBoardFragment();
    }

    @Override
    public void showAttitudes(List<TitledRecord> items) {
        // A result, even an empty one, ends the pull-to-refresh spinner.
        refreshLayout.setRefreshing(false);
        leftContainer.removeAllViews();
        rightContainer.removeAllViews();
        topContainer.removeAllViews();
        // Old child boards are removed first so that a refresh does not stack new boards on top of
        // the previous ones. The list may contain null entries, so those are skipped.
        List<Fragment> oldBoards = getChildFragmentManager().getFragments();
        if (oldBoards != null && !oldBoards.isEmpty()) {
            FragmentTransaction removal = getChildFragmentManager().beginTransaction();
            for (Fragment board : oldBoards) {
                if (board != null) {
                    removal.remove(board);
                }
            }
            removal.commit();
        }

        // On a null or empty list the containers stay cleared, and the visibility of the content
        // and loading views is left unchanged.
        if (CollectionUtils.isNotEmpty(items)) {
            contentView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);

            // Side boards alternate columns, starting on the left.
            boolean addToLeft = true;

            FragmentManager manager = getChildFragmentManager();
            for (int i = 0; i < items.size(); i++) {
                TitledRecord record = items.get(i);
                // A title that matches no case adds no board but still flips the column for the
                // next record.
                switch (record.title) {
                    case "futures":
                        FragmentTransaction transaction = manager.beginTransaction();
                        transaction.add(containerIdFor(addToLeft), FuturesBoardFragment.newInstance((FuturesItem) items.get(i)));
                        transaction.commit();
                        break;
                    case "favorite":
                        FragmentTransaction transaction1 = manager.beginTransaction();
                        transaction1.add(containerIdFor(addToLeft), RiseFallBoardFragment.newInstance((StockSection) items.get(i)));
                        transaction1.commit();
                        break;
                    case "transaction":
                        FragmentTransaction transaction2 = manager.beginTransaction();
                        transaction2.add(containerIdFor(addToLeft), TransferBoardFragment.newInstance((QuoteSection) items.get(i)));
                        transaction2.commit();
                        break;
                    case "chg":
                        FragmentTransaction chgTransaction  = manager.beginTransaction();
                        // The top board ignores addToLeft and always goes into the top frame.
                        chgTransaction.add(ViewIds.fl_top_container, BoardListFragment.newInstance((TagSection) items.get(i)));
                        chgTransaction.commit();
                        break;
                    case "fear": {
                        FragmentTransaction transaction3 = manager.beginTransaction();
                        transaction3.add(containerIdFor(addToLeft),
                                PanicGreedyBoardFragment.newInstance((MarketSummary) items.get(i)));
                        transaction3.commit();
                        break;
                    }
                    case "trend": {
                        FragmentTransaction transaction4 = manager.beginTransaction();
                        transaction4.add(containerIdFor(addToLeft),
                                MarketTrendingBoardFragment.newInstance((CandleGroup) items.get(i)));
                        transaction4.commit();
                        break;
                    }
                    case "expert": {
                        FragmentTransaction transaction5 = manager.beginTransaction();
                        transaction5.add(containerIdFor(addToLeft),
                                BoardAttitudeFragment.newInstance((ScoreBoard) items.get(i)));
                        transaction5.commit();
                        break;
                    }
                    case "rise": {
                        FragmentTransaction transaction6 = manager.beginTransaction();
                        // "rise" and "fall" use the same fragment class, and the first argument (0
                        // or 1) is the only thing that tells them apart.
                        transaction6.add(containerIdFor(addToLeft),
                                BoardRiseFallFragment.newInstance(0, (GroupData) items.get(i)));
                        transaction6.commit();
                        break;
                    }
                    case "fall": {
                        FragmentTransaction transaction7 = manager.beginTransaction();
                        transaction7.add(containerIdFor(addToLeft),
                                BoardRiseFallFragment.newInstance(1, (GroupData) items.get(i)));
                        transaction7.commit();
                        break;
                    }
                }

                // the top board does not take a side column
                if (!record.title.equals("chg")) {
                    // Example: futures, chg, trend places futures on the left, chg on top and
                    // trend on the right, because chg does not flip the side.
                    addToLeft = !addToLeft;
                }
            }
        }
    }

    /**
     * Maps the column flag to the id of the left or right column container.
     */
    private int containerIdFor(boolean left) {
        return left ? ViewIds.ll_container_left : ViewIds.ll_container_right;
    }

    @Override
    protected int getLayoutId() {
        return CalendarLayoutResources.fragment_analyse_board_layout;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);

        contentView = (NestedScrollView) findView(ViewIds.sv_content);
        loadingView = (LinearLayout) findView(ViewIds.ll_loading);

        leftContainer = (LinearLayout) findView(ViewIds.ll_container_left);
        rightContainer = (LinearLayout) findView(ViewIds.ll_container_right);
        topContainer = (FrameLayout) findView(ViewIds.fl_top_container);

        refreshLayout = (SwipeRefreshLayout) findView(ViewIds.swipe_refresh_layout);
        // The presenter is created after the listener is set, but RefreshListener reads the
        // presenter field only when a refresh fires.
        refreshLayout.setOnRefreshListener(new RefreshListener(this));

        // The presenter is attached before loadAttitudes, and its results come back through
        // showAttitudes.
        presenter = new AttitudePresenter();
        presenter.attach(getContext(), this);
        presenter.loadAttitudes();
    }
}
