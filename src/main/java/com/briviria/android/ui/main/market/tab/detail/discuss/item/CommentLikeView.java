/*
 * View side of the like flow: the like callback calls updateLike after a like or unlike succeeds.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss.item;

import app.model.CategoryItem;
import app.mvp.ApiResult;

public interface  CommentLikeView extends ApiResult {
    void updateLike(CategoryItem discussion);
}
