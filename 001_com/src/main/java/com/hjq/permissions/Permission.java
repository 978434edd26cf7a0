/*
 * Holds the permission name constants the app requests; the private constructor keeps it from
 * being instantiated.
 */
package com.hjq.permissions;

/**
 * Stand-in for XXPermissions' permission names (com.github.getActivity:XXPermissions, not served),
 * not its code: the names the app asks for.
 */
public final class Permission {

    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

    private Permission() {
    }
}
