/*
 * Receives the system permission result for one prompt.
 */
package app.permission;

public interface RequestResultCallback {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
