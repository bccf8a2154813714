package push.listener;

/**
 * 满足此接口的对象能够规范推送的内容、是否可见
 *
 */
public interface Displayable {
  /**
   * 页面是否可见
   *
   * @return boolean
   */
  boolean isVisible();

  /**
   * 对应title需求
   *
   * @return String
   */
  String getTitle();

  /**
   * 对应推送问题
   *
   * @return String
   */
  String getBody();
}
