package com.briviria.android.ui.main.trade.fragment;

import app.model.NewsFeed;

import com.briviria.android.ui.main.trade.portfolio.BasePortfolioView;
import com.briviria.android.ui.main.trade.portfolio.HomePortfolioBindView;

/**
 * Portfolio screen for one user: it supplies the user id to loads and its own view for the
 * sections.
 */
public class UserPortfolioFragment extends PortfolioBaseFragment {
    private String userId;
    public static UserPortfolioFragment newInstance(String userId) {
        UserPortfolioFragment instance = new UserPortfolioFragment();
        // The id is kept in a field, and getUserId returns it.
        instance.userId = userId;
        return instance;
    }

    /**
     * Uses HomePortfolioBindView instead of the base PortfolioBindView, built from the same
     * sections.
     */
    @Override
    protected BasePortfolioView createAdapter(NewsFeed data) {
        return new HomePortfolioBindView(rootView, presenter, data.sections);
    }

    @Override
    public String getUserId() {
        return userId;
    }
}
