/*
 * Moves the player view between its normal container and a full-window container laid over the
 * activity's content view. When a fullscreen request arrives from PlayerViewBase's listener,
 * setFullscreen pulls the player out of its current PlayerViewContainer, remembers that container,
 * puts the player in fullscreenContainer, switches the window to fullscreen and notifies a
 * callback if one is present. restoreView reverses these steps and puts the player back in the
 * remembered container. setActivity must be called before either path runs, because both paths use
 * the activity.
 */
package app.video.player2;

import android.app.Activity;
import android.view.ViewGroup;

import com.brivotec.library.video.DogPlayerView;
import com.brivotec.library.video.PlayerViewContainer;

public class FullscreenPlayer extends PlayerViewBase {

    /**
     * Receives the full-window container once the player is in it, and a signal once the player
     * has left fullscreen.
     */
    public interface FullscreenCallback {
        void onEnter(PlayerViewContainer contentView);

        void onExit();
    }

    private FullscreenCallback callback;

    private boolean fullscreen = false;
    private Activity activity;

    /**
     * Shared by every addView of fullscreenContainer so that the container fills the whole content
     * view.
     */
    private final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
    private ViewGroup contentView;
    /**
     * The container the player sat in before fullscreen. getPlayerView sets it and
     * restoreToOriginal puts the player back into it; it is null if the player's parent was not a
     * PlayerViewContainer.
     */
    private PlayerViewContainer parentContainer;
    /**
     * Created on the first fullscreen request and reused for later ones until release drops it.
     */
    private PlayerViewContainer fullscreenContainer;

    public FullscreenPlayer(DogPlayerView player) {
        super(player);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void setFullscreen(boolean isFull, boolean animate) {
        this.fullscreen = true;
        findContentView();
        if (activity != null && contentView != null) {
            if (fullscreenContainer == null) {
                fullscreenContainer = new PlayerViewContainer(activity);
            }
            addToFullscreen(animate);
            enterFullscreen(activity, animate);
            if (callback != null) {
                callback.onEnter(fullscreenContainer);
            }
        }
    }

    /**
     * Looks up the root content view on each request, because restoreView clears it; activity must
     * already be set when this runs.
     */
    private void findContentView() {
        contentView = activity.findViewById(android.R.id.content);
    }

    /**
     * The player has to leave fullscreenContainer before it is added to parentContainer, because a
     * view can have only one parent.
     */
    private void restoreToOriginal() {
        exitFullscreen(activity);
        if (fullscreenContainer != null) {
            fullscreenContainer.removePlayerView(player);
        }
        if (parentContainer != null) {
            parentContainer.addPlayerView(player);
            VideoPlayerController.bindView(player);
        }
        // The full-window container is taken off the content view even when there was no original
        // container to return the player to.
        contentView.removeView(fullscreenContainer);
    }

    @Override
    protected void restoreView() {
        // contentView is set only by a fullscreen request, so a reset without one only clears the
        // flags and fires onExit.
        if (activity != null && contentView != null) {
            restoreToOriginal();
        }
        this.contentView = null;
        this.fullscreen = false;
        if (callback != null) {
            callback.onExit();
        }
    }

    /**
     * Returns the PlayerViewContainer that holds the player and detaches the player from it as a
     * side effect. It returns null, and detaches nothing, when the player has no parent or its
     * parent is some other kind of ViewGroup.
     */
    PlayerViewContainer findContainer() {
        if (player == null) {
            return null;
        }
        ViewGroup parent = (ViewGroup) player.getParent();
        PlayerViewContainer playerViewContainer = null;
        if (parent != null && parent instanceof PlayerViewContainer) {
            playerViewContainer = (PlayerViewContainer) parent;
            playerViewContainer.removePlayerView(player);
        }
        return playerViewContainer;
    }

    /**
     * Along with returning the player, this overwrites parentContainer on every call and empties
     * that container.
     */
    public DogPlayerView getPlayerView() {
        if (player != null) {
            parentContainer = findContainer();
        }
        return player;
    }

    private void addToFullscreen(boolean animate) {
        // A view can have only one parent, so a container still attached from an earlier request
        // is detached before it is added again.
        ViewGroup parent = (ViewGroup) fullscreenContainer.getParent();
        if (parent != null) {
            parent.removeView(fullscreenContainer);
        }
        // Going through getPlayerView takes the player out of its original container, and records
        // that container, before the player joins the full-window one.
        fullscreenContainer.addPlayerView(getPlayerView(), 3);
        contentView.addView(fullscreenContainer, layoutParams);
        VideoPlayerController.bindView(player);
        // An animated entry grows the container from half size to full size over 250 ms, and in
        // that case enterFullscreen leaves the orientation unchanged.
        if (animate) {
            fullscreenContainer.setScaleX(0.5f);
            fullscreenContainer.setScaleY(0.5f);
            fullscreenContainer.animate()
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .setDuration(250)
                    .start();
        }
    }

    /**
     * Empties both containers and drops them along with the activity, so a later fullscreen
     * request needs setActivity again.
     */
    @Override
    public void release() {
        super.release();
        if (parentContainer != null) {
            parentContainer.removeAllViews();
            parentContainer = null;
        }
        if (fullscreenContainer != null) {
            fullscreenContainer.removeAllViews();
            fullscreenContainer = null;
        }
        activity = null;
    }
}
