/*
 * Empty marker event; MainActivity reacts to it by playing the tab controller's center animation.
 */
package com.briviria.android.ui.main.main.event;

public class RefreshEvent {
}
