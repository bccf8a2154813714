/*
 * Base for portfolio panels tied to one root view: subclasses fill the panel from a list and hide
 * it, and findView and getContext both resolve against that root.
 */
package com.briviria.android.ui.main.trade.portfolio;

import android.content.Context;
import android.view.View;

import java.util.List;

public abstract class BasePortfolioView<T> {
    protected View view;

    public abstract void bind(List<T> list);

    public abstract void hide();

    public BasePortfolioView(View view) {
        this.view = view;
    }

    protected <T extends View> T findView(int i) {
        return this.view.findViewById(i);
    }

    protected Context getContext() {
        return this.view.getContext();
    }
}
