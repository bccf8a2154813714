/*
 * Shows the given exchange sections in a RecyclerView inflated from a stub on first bind, and
 * sends item clicks to UnbindItemClickListener. Each bind replaces the adapter contents with the
 * new list.
 */
package com.briviria.android.ui.main.trade.portfolio;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import app.resource.drawable.ViewIds;
import app.model.NewsFeed;

import com.briviria.android.ui.main.trade.fragment.adapter.UnBindPortfolioAdapter;

import java.util.List;

public class PortfolioUnbindView extends BasePortfolioView<NewsFeed.Section> {
    private UnBindPortfolioAdapter adapter = new UnBindPortfolioAdapter();
    private ViewStub unbindStub;
    private LinearLayout unbindContainer;
    private RecyclerView recyclerView;

    public PortfolioUnbindView(View view) {
        super(view);
    }

    @Override
    public void bind(List<NewsFeed.Section> list) {
        // After the first inflate the stub is gone from the hierarchy, so this lookup returns null
        // and inflation is skipped.
        this.unbindStub = (ViewStub) findView(ViewIds.vb_portfolio_unbind);
        if (this.unbindStub != null) {
            this.unbindStub.inflate();
        }
        this.unbindContainer = (LinearLayout) findView(ViewIds.ll_portfolio_unbind_container);
        this.unbindContainer.setVisibility(View.VISIBLE);
        this.recyclerView = (RecyclerView) findView(ViewIds.recycler_view);
        // Layout manager, adapter and listener are set again on every bind. The adapter instance
        // is kept, so it is cleared before the new list is appended.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.setItemClickListener(new UnbindItemClickListener(this));
        this.adapter.clearItems();
        this.adapter.appendItems(list);
    }

    @Override
    public void hide() {
        this.unbindContainer.setVisibility(View.GONE);
    }
}
