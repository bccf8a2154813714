/*
 * Callback that receives the permissions still ungranted when a request is skipped as already
 * recorded.
 */
package app.permission;

public interface GrantedCallback {

  void onGranted(String[] permissions);
}
