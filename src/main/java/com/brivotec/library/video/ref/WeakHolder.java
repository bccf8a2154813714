/*
 * Holds its referent weakly, so the holder does not keep it alive. getReferent returns null once
 * the referent has been collected.
 */
package com.brivotec.library.video.ref;

import java.lang.ref.WeakReference;

public abstract class WeakHolder<T> {
    final WeakReference<T> reference;

    public WeakHolder(T reference) {
        this.reference = new WeakReference<>(reference);
    }

    public T getReferent() {
        return reference.get();
    }

    protected boolean isReferenceValid() {
        return reference != null && reference.get() != null;
    }
}
