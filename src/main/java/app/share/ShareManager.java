/*
 * Keeps a single shared registry of named share platforms in registration order. Builder calls
 * register on that one instance, and build adds the Others fallback before returning it. Activity
 * results are forwarded to every registered platform, which the registry holds as shared state.
 */
package app.share;

import android.content.Intent;

import app.share.platform.OthersPlatform;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class ShareManager {
    private static final ShareManager instance = new ShareManager();

    /**
     * Re-registering an existing name replaces its platform but keeps its original position in the
     * iteration order.
     */
    private Map<String, SharePlatform> platforms = new LinkedHashMap<>();

    public static class Builder {

        public Builder addPlatform(String name, SharePlatform platform) {
            if (platform != null) {
                ShareManager.getInstance().register(name, platform);
            }
            return this;
        }

        public ShareManager build() {
            return ShareManager.getInstance()
                    .ensureDefaults();
        }
    }

    private ShareManager() {
    }

    private ShareManager ensureDefaults() {
        // Skipped when a platform was already registered under Others, so the caller's choice is
        // kept.
        if (!platforms.containsKey("Others")) {
            register("Others", new OthersPlatform());
        }
        return instance;
    }

    public Map<String, SharePlatform> getPlatforms() {
        return platforms;
    }

    public static ShareManager getInstance() {
        return instance;
    }

    void register(String name, SharePlatform platform) {
        // A platform whose available() returns false is silently left out.
        if (platform != null && platform.available()) {
            this.platforms.put(name, platform);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each platform receives every result and must filter by requestCode itself.
        Iterator<String> iterator = this.platforms.keySet().iterator();
        while (iterator.hasNext()) {
            this.platforms.get(iterator.next()).onActivityResult(
                    requestCode, resultCode, data);
        }
    }
}
