/*
 * A callback with one method for a granted permission and one for a refused one.
 */
package app.wifi;

/**
 * Answer to the request for the permission to change the Wi-Fi state.
 */
public interface PermissionCallback {
    void onGranted();

    void onDenied();
}
