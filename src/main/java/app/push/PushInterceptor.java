/*
 * Hook that takes a context and a string data map and returns a boolean.
 */
package app.push;

import android.content.Context;

import java.util.Map;

public interface PushInterceptor {
  boolean intercept(Context context, Map<String, String> data);
}
