/*
 * Callback for a view's visibility changes and for resetting that state.
 */
package com.brivotec.library.video.listener;

public interface ViewStateListener {
    
    void onViewStateChange(boolean visible, boolean hidePercentEnough);
    
    void onViewStateReset();
}
