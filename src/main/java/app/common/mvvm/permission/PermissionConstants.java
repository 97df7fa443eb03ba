package app.common.mvvm.permission;

import android.Manifest;

/** The runtime permissions the customer-service page asks for before it lets the user pick a file to upload. */
public final class PermissionConstants {
    /**
     * A single entry; the array is shared by every caller, so none should write into it.
     */
    public static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE};

    private PermissionConstants() {
    }
}
