/*
 * Callback for numeric player states, such as the codes StateDispatchTask sends.
 */
package com.brivotec.library.video.listener;

public interface PlayerStateListener {
    void onStateChange(int playerState);
}
