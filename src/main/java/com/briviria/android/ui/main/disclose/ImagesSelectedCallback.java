/*
 * Receives the album picker's result for the publish screen's presenter and passes the chosen
 * files to its view, dropping them if the view has already detached.
 */
package com.briviria.android.ui.main.disclose;

import album.AlbumHelper;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;

class ImagesSelectedCallback implements AlbumHelper.ResultCallback {
    final PublishDisclosePresenter presenter;

    ImagesSelectedCallback(PublishDisclosePresenter self) {
        presenter = self;
    }

    @Override
    public void onResult(ArrayList<AlbumFile> result) {
        if (presenter.isAttached()) {
            presenter.getView().onImagesSelected(result);
        }
    }
}
