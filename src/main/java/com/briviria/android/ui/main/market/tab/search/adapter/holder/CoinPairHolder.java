/*
 * Shows a Stock row through the inherited PairViewHolder binding, then overwrites its pair text.
 */
package com.briviria.android.ui.main.market.tab.search.adapter.holder;

import android.view.View;

import app.model.Stock;

import com.briviria.android.ui.main.market.tab.detail.discuss.item.PairViewHolder;

public class CoinPairHolder extends PairViewHolder {
    public CoinPairHolder(View view) {
        super(view);
    }

    @Override
    public void attachItem(Stock modelMap, int position) {
        super.attachItem(modelMap, position);
        // isCmagg() items show industry alone; others join two fields, so industry X and area Y
        // read X/Y.
        pairText.setText((modelMap.isCmagg() ? modelMap.industry : (modelMap.industry + "/" + modelMap.area)));
    }
}
