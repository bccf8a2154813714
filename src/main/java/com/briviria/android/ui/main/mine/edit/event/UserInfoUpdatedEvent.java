/*
 * Empty marker that is posted on EventBus after a profile save succeeds.
 */
package com.briviria.android.ui.main.mine.edit.event;

public class UserInfoUpdatedEvent {
}
