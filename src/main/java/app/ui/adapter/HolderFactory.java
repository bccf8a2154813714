/*
 * Builds view holders by reflection. It inflates a layout and passes the view to the holder
 * class's public single-View constructor. The constructor lookup is cached after the first call.
 * When the layout id is 0, the id is read from a LayoutId annotation on that constructor and then
 * stored.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.common.annotation.LayoutId;
import app.ui.adapter.holder.BaseViewHolder;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;

public class HolderFactory<V extends BaseViewHolder> {
    private final Class<V> holderClass;
    private Constructor<V> holderConstructor;
    private int layoutRes;

    public HolderFactory(int layoutRes, Class<V> holderClass) {
        this.layoutRes = layoutRes;
        this.holderClass = holderClass;
    }

    public V createHolder(ViewGroup viewGroup) {
        try {
            // getConstructor finds only public constructors that take exactly one View.
            if (holderConstructor == null) {
                holderConstructor = holderClass.getConstructor(View.class);
                if (null != holderConstructor) {
                    holderConstructor.setAccessible(true);
                }
            }

            // without an explicit layout, take the one annotated on the holder's constructor
            if (layoutRes == 0) {
                Annotation layoutAnnotation = holderConstructor.getAnnotation(LayoutId.class);
                if (null != layoutAnnotation) {
                    // Storing the resolved id means later holders skip the annotation lookup.
                    // Without an annotation, the id stays 0 and inflation fails.
                    layoutRes = ((LayoutId) layoutAnnotation).value();
                }
            }

            // Passing false for attach lets RecyclerView add the view itself while the parent's
            // layout params still apply.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutRes, viewGroup, false);
            return null != holderConstructor ? holderConstructor.newInstance(view) : null;
        } catch (Throwable throwable) {
            // Every failure, including a missing constructor or a bad layout, is rethrown
            // unchecked with the holder class name attached.
            throw new RuntimeException("Unable to create holder " + holderClass.getName(), throwable);
        }
    }
}
