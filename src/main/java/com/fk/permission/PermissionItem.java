package com.fk.permission;

/**
 * A runtime permission to ask for, with the name and icon that tell the user what it is for.
 */
public class PermissionItem {
    final String permission;
    final String name;
    final int iconRes;

    public PermissionItem(String permission, String name, int iconRes) {
        this.permission = permission;
        this.name = name;
        this.iconRes = iconRes;
    }
}
