/*
 * Grid image adapter that keeps NineGridAdapter's default image-click handling. It then performs a
 * click on the whole feed row, so tapping an image also fires the row's own click listener.
 */
package app.feed.ui.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.model.Attachment;

import com.briviria.android.ui.main.detail.adapter.NineGridAdapter;

import java.util.List;

class ImageClickAdapter extends NineGridAdapter {
    final NineGridViewHolder holder;
    final View itemView;

    ImageClickAdapter(NineGridViewHolder nineGridViewHolder, Context context, View view) {
        super(context);
        this.holder = nineGridViewHolder;
        this.itemView = view;
    }

    @Override
    protected void onItemImageClick(Context context, ImageView imageView, int i, List<Attachment> list) {
        super.onItemImageClick(context, imageView, i, list);
        this.itemView.performClick();
    }
}
