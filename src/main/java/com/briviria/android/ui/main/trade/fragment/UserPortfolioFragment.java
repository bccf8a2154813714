/*
 * Portfolio screen for a given user: it reuses the base fragment's loading flow, supplies the user
 * id to the presenter and renders stories with the home-style bound view.
 */
package com.briviria.android.ui.main.trade.fragment;

import android.os.Bundle;

import app.model.NewsFeed;

import com.briviria.android.ui.main.trade.portfolio.BasePortfolioView;
import com.briviria.android.ui.main.trade.portfolio.HomePortfolioBindView;

public class UserPortfolioFragment extends PortfolioBaseFragment {
    private static final String ARG_USER_ID = "user_id";
    private String userId;
    public static UserPortfolioFragment newInstance(String userId) {
        UserPortfolioFragment instance = new UserPortfolioFragment();
        // The id is kept in a field and in the arguments, and getUserId returns it.
        instance.userId = userId;
        Bundle args = new Bundle();
        args.putString(ARG_USER_ID, userId);
        instance.setArguments(args);
        return instance;
    }

    @Override
    protected BasePortfolioView createAdapter(NewsFeed data) {
        return new HomePortfolioBindView(rootView, presenter, data.sections);
    }

    @Override
    public String getUserId() {
        // After the system recreates the fragment with its no-argument constructor the field is
        // null, so the id is read back from the arguments once and cached.
        if (userId == null && getArguments() != null) {
            userId = getArguments().getString(ARG_USER_ID);
        }
        return userId;
    }
}
