package com.brivotec.library.video.playback;

/**
 * Contract for player readiness, playing state and background playback.
 */
public interface PlaybackControl {
    /**
     * 是否准备就绪
     *
     * @return 准备就绪
     */
    boolean isReady();
    
    /**
     * 是否在播放
     *
     * @return 播放中的标记
     */
    boolean isPlaying2();
    
    /**
     * 设置为后台播放
     *
     * @param backgroundPlay 后台播放标记
     */
    void setBackgroundPlayback(boolean backgroundPlay);
}
