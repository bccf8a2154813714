package com.brivotec.user.ui.feedback;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.previewlibrary.a.b_2;

import java.util.List;

public abstract class PreviewAdapter<T> extends b_2<T> {

    public PreviewAdapter(Context context, List<T> list) {
        super(context, list);
    }

    protected void a(b_2.a_2 holder, int position, String url) {
        // c is shown before the load starts; ImageLoadListener hides it when the load finishes
        // either way.
        holder.c.setVisibility(View.VISIBLE);

        Glide.with(holder.b).load(url)
                .listener(new ImageLoadListener(this, holder))
                .into(holder.b);

    }
}
