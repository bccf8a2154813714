/*
 * Receives a request's outcome: true only when every permission is held.
 */
package app.permission;

public interface ResultCallback {

  void onFinished(boolean rationaleShow);
}
