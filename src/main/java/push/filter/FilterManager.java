/*
 * Process-wide singleton that answers filter queries by delegating to a lazily created filter,
 * which defaults to one that blocks nothing.
 */
package push.filter;

public final class FilterManager {
  private static volatile FilterManager instance;

  private Filter filter;

  private FilterManager() {
  }

  public static synchronized FilterManager getInstance() {
    if (instance == null) {
      synchronized (FilterManager.class) {
        if (instance == null) {
          instance = new FilterManager();
        }
      }
    }
    return instance;
  }

  /**
   * Created on first use, so the field is set after the first query.
   */
  private Filter getFilter() {
    if (filter == null) {
      filter = new NoopFilter();
    }
    return filter;
  }

  public boolean isFiltered(String pushId) {
    return getFilter().isFiltered(pushId);
  }
}
