package com.briviria.android.ui.main.market.tab.detail.discuss.item;

import de.greenrobot.event.EventBus;

import app.market.model.CoinDataHolder;
import app.model.CategoryItem;
import app.net.callback.NetworkErrorCallback;

/**
 * Used by refreshDiscussion. On success it hands a CoinDataHolder for the discussion to
 * EventBus.getDefault().post, and DiscussFragment removes a row on a CoinDataHolder.
 */
class LikeEventCallback extends NetworkErrorCallback {
    final CategoryItem discussion;
    final CommentLikePresenter presenter;

    LikeEventCallback(CommentLikePresenter presenter, CategoryItem discussion) {
        this.presenter = presenter;
        this.discussion = discussion;
    }

    @Override
    protected void onSuccessful(Boolean data) {
        super.onSuccessful(data);
        EventBus.getDefault().post(new CoinDataHolder(discussion));
    }
}
