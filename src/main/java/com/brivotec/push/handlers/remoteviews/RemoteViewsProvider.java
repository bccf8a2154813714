/*
 * Declares no members; implementing it only tags a type as a RemoteViewsProvider.
 */
package com.brivotec.push.handlers.remoteviews;

public interface RemoteViewsProvider {
}
