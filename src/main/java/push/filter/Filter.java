/*
 * Contract for deciding whether a push id is blocked from display.
 */
package push.filter;

/**
 * 推送过滤接口
 *
 */
public interface Filter {
  boolean isFiltered(String pushId);
}
