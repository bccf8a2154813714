/*
 * Contract for deciding whether a push message was already seen.
 */
package push.dedup;

import push.message.PushMessage;

public interface Deduplicator {
  boolean isDuplicate(PushMessage item);
}
