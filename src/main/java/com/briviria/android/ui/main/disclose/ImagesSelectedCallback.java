package com.briviria.android.ui.main.disclose;

import album.AlbumHelper;
import com.yanzhenjie.album.e_2;

import java.util.ArrayList;

class ImagesSelectedCallback implements AlbumHelper.ResultCallback {
    final PublishDisclosePresenter presenter;

    ImagesSelectedCallback(PublishDisclosePresenter self) {
        presenter = self;
    }

    /**
     * A result that arrives after the view detached is dropped.
     */
    @Override
    public void onResult(ArrayList<e_2> result) {
        if (presenter.isAttached()) {
            presenter.getView().onImagesSelected(result);
        }
    }
}
