package com.brivotec.library.video.iframe;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import com.brivotec.library.video.util.StreamCloser;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

/**
 * WebView hosting a player page loaded from a raw HTML resource. Java commands are posted as
 * JavaScript tasks to the main thread. Page events come back through the YouTubePlayerBridge
 * interface.
 */
public class YouTubeWebView extends AdvanceWebView {
    private Set<PlayerListener> listeners = new HashSet<>();
    /**
     * Main-looper handler, so every JavaScript call runs on the UI thread, which WebView requires.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Used only when the constructor's baseUrl is null or empty.
     */
    private String baseUrl = "http://localhost:35643/";
    private int htmlResId;

    public YouTubeWebView(Context context, String baseUrl, int htmlResId) {
        super(context);
        if (!TextUtils.isEmpty(baseUrl)) {
            this.baseUrl = baseUrl;
        }
        this.htmlResId = htmlResId;
    }

    /**
     * Every line comes back ending in "\n". On a read error, whatever was read so far is returned,
     * which may be empty.
     */
    private static String readRawResource(Context context, int rawResourceId) {
        StringBuilder contents = new StringBuilder("");
        BufferedReader input = null;
        try {
            InputStream in = context.getResources().openRawResource(rawResourceId);
            input = new BufferedReader(new InputStreamReader(in, "utf-8"));
            String line;
            while ((line = input.readLine()) != null) {
                contents.append(line).append("\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            StreamCloser.closeQuietly(input);
        }
        return contents.toString();
    }


    /**
     * Must be called before commands can reach the page. It enables JavaScript, registers the
     * bridge and loads the player HTML. A null listener is skipped.
     */
    public void initialize(PlayerListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
        WebSettings webSettings = getSettings();
        getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setJavaScriptEnabled(true);
        getSettings().setDatabaseEnabled(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setAllowFileAccess(true);
        getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        getSettings().setSupportZoom(false);
        getSettings().setSupportMultipleWindows(false);

        //设置Application Caches 缓存目录
        getSettings().setAppCacheEnabled(true);

        // App cache lives in the private "cache" directory and is capped at 3 * 1024 * 1024 =
        // 3,145,728 bytes.
        final String path = getContext().getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        getSettings().setAppCachePath(path);
        getSettings().setAppCacheMaxSize(3 * 1024 * 1024);

        // Lets the page start playback without a user tap, on API 17 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }

        // The dispatcher shares this same set, so listeners added later still receive bridge
        // events.
        ListenerDispatcher listenerDispatcher = new ListenerDispatcher(listeners, handler);
        // Create a JavaScript bridge for the player instance.
        addJavascriptInterface(listenerDispatcher, "YouTubePlayerBridge");
        // Load the player code.
        String rawResource = readRawResource(getContext(), htmlResId);
        loadDataWithBaseURL(baseUrl, rawResource, "text/html", "utf-8", null);
        setWebChromeClient(new PosterChromeClient(this));
    }

    @Override
    public void destroy() {
        // Pending posted tasks are removed before teardown, so none runs against the destroyed
        // view.
        new StopVideoTask(this).run();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.destroy();
    }

    /**
     * Returns the live set, not a copy; changes here affect dispatch.
     */
    public Set<PlayerListener> getListeners() {
        return listeners;
    }

    private boolean backgroundPlaybackEnabled = true;

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        // While background playback is enabled, GONE and INVISIBLE are withheld from the WebView,
        // so the page keeps running while hidden. VISIBLE always passes through.
        if (backgroundPlaybackEnabled && (visibility == View.GONE || visibility == View.INVISIBLE)) {
            return;
        }
        super.onWindowVisibilityChanged(visibility);
    }

    /**
     * Takes effect on the next window visibility change.
     */
    public void setBackgroundPlaybackEnabled(boolean backgroundPlaybackEnabled) {
        this.backgroundPlaybackEnabled = backgroundPlaybackEnabled;
    }

    /**
     * Sets the Player's volume.
     *
     * @param volumePercent The value to set the volume to as a percentage of the maximum volume.
     */
    public void setVolume(float volumePercent) {
        handler.post(new SetVolumeTask(this, volumePercent));
    }


    /**
     * Loads a Youtube video into the Player.
     *
     * @param videoId ID of the Youtube video to be loaded.
     * @param startSeconds Time in seconds to start the video.
     */
    public void loadVideo(final String videoId, final float startSeconds) {
        // Commands are posted rather than run directly, so callers may be on any thread. They run
        // in the order they were posted.
        handler.post(new LoadVideoTask(this, videoId, startSeconds));
    }


    /**
     * Pauses a playing video.
     */
    public void pauseVideo() {
        handler.post(new PauseVideoTask(this));
    }


    /**
     * Seeks to a given time in the video.
     *
     * @param startSeconds Time in seconds to seek to in the loaded video.
     */
    public void seekTo(final int startSeconds) {
        handler.post(new SeekTask(this, startSeconds));
    }


    /**
     * Stops a playing video.
     */
    public void stopVideo() {
        handler.post(new StopVideoTask(this));
    }


    /**
     * Adds a listener that will be notified of changes in the player.
     *
     * @param listener A listener
     * @return Whether the listener was successfully added. See {@link HashSet#add(Object)} for more details.
     */
    public boolean addListener(PlayerListener listener) {
        // A null listener returns false, as does one that is already registered.
        if (listener != null) {
            return listeners.add(listener);
        } else {
            return false;
        }
    }

    public void playVideo() {
        handler.post(new PlayVideoTask(this));
    }
}
