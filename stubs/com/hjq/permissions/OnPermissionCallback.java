// Stand-in for XXPermissions (com.hjq.permissions), a permission library that Maven Central does
// not serve: the result of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Some or all permissions are granted; all tells which. */
    void onGranted(List<String> permissions, boolean all);

    /** Some permissions are denied; doNotAskAgain when the system will no longer ask for one of them. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
