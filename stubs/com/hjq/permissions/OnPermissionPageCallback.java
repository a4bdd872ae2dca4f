// Stand-in for XXPermissions (com.hjq.permissions), a permission library that Maven Central does
// not serve: the result of sending the user to the app's permission settings.
package com.hjq.permissions;

public interface OnPermissionPageCallback {
    void onGranted();

    default void onDenied() {
    }
}
