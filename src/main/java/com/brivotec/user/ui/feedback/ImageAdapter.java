/*
 * Pager adapter over image paths that supports removing one image.
 */
package com.brivotec.user.ui.feedback;

import android.content.Context;

import java.util.List;

public class ImageAdapter extends PreviewAdapter<String> {

    public ImageAdapter(Context context, List<String> list) {
        super(context, list);
    }

    public void removeItem(int position) {
        // List.remove(int) throws for a position outside 0 to size minus 1.
        items.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // For items [a, b, c] after removeItem(1), c reports 1 and b, no longer listed, gets
        // POSITION_NONE, so the pager drops its page.
        int position = items.indexOf(object);

        return position == -1 ? POSITION_NONE : position;
    }
}
