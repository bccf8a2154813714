/*
 * Frame layout that hosts DogPlayerView children, each stretched to fill it through one shared
 * MATCH_PARENT params object. It remembers the source of the last added player, so the
 * one-argument addPlayerView reuses it (0 before any source is given). Removal and the container's
 * own detach from the window report through separate listeners.
 */
package com.brivotec.library.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class PlayerViewContainer extends FrameLayout {
    @SuppressWarnings("ConstantConditions")
    private static final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    private int currentSource;
    private OnDetachListener detachListener;

    public PlayerViewContainer(Context context) {
        this(context, null);
    }

    public PlayerViewContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerViewContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addPlayerView(DogPlayerView player) {
        addPlayerView(player, currentSource);
    }

    public void addPlayerView(DogPlayerView player, int source) {
        if (player == null) {
            return;
        }

        // Stored before the view is added, so later one-argument calls inherit this source.
        this.currentSource = source;

        super.addView(player, layoutParams);
        player.setPlayerSource(source);
    }

    public void removePlayerView(DogPlayerView player) {
        if (player == null) {
            return;
        }

        super.removeView(player);

        // Fires the player's DetachListener, not this container's OnDetachListener.
        player.notifyDetached();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (detachListener != null) {
            detachListener.onDetached();
        }
    }

    public void setOnDetachListener(OnDetachListener l) {
        this.detachListener = l;

    }

    public interface OnDetachListener {
        void onDetached();
    }
}
