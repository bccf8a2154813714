/*
 * Remembers push ids in an in-memory set and reports a message as a duplicate when its id was
 * recorded by an earlier call.
 */
package push.dedup;

import android.text.TextUtils;

import push.message.PushMessage;

import java.util.HashSet;
import java.util.Set;

public class HashSetDeduplicator implements Deduplicator {
  protected final Set<String> seen = new HashSet<>();

  @Override
  public boolean isDuplicate(PushMessage item) {
    // Null messages and messages without an id are never duplicates and are not recorded.
    if (item == null || TextUtils.isEmpty(item.getPushId())) {
      return false;
    }
    String id = item.getPushId();
    boolean repeat = seen.contains(id);
    seen.add(id);
    return repeat;
  }
}
