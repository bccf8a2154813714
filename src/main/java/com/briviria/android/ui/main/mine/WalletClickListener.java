/*
 * Opens the wallet screen from MineActivity by starting ReactCommonActivity with the bundle
 * BundleFactory returns for a fixed key.
 */
package com.briviria.android.ui.main.mine;

import android.view.View;

import com.raltalix.ui.ReactCommonActivity;
import com.raltalix.ui.bundle.BundleFactory;

class WalletClickListener implements View.OnClickListener {

    final MineActivity activity;

    WalletClickListener(MineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ReactCommonActivity.start(this.activity, BundleFactory.getBundle("stark_wallet"));
    }
}
