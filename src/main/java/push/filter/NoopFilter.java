/*
 * Filter that lets every push id through by always returning false.
 */
package push.filter;

public class NoopFilter implements Filter {
  @Override
  public boolean isFiltered(String pushId) {
    return false;
  }
}
