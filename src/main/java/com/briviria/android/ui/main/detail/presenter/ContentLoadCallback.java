/*
 * Receives the blocks that HtmlParser parses asynchronously from HTML and hands them to the view
 * if the presenter is still attached.
 */
package com.briviria.android.ui.main.detail.presenter;

import app.html.HtmlParser;
import app.model.Option;

import java.util.List;

class ContentLoadCallback implements HtmlParser.ParseCallback {

    final DetailPresenter presenter;

    ContentLoadCallback(DetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onParsed(List<Option> cssList) {
        if (presenter.isAttached()) {
            presenter.getView().onContentLoaded(cssList);
        }
    }
}
