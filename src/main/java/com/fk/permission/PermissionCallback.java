package com.fk.permission;

/**
 * The outcome of PermissionManager.checkMultiPermission.
 */
public interface PermissionCallback {
    /**
     * The user closed the request without an answer.
     */
    void onClose();

    /**
     * Every permission is granted.
     */
    void onFinish();

    /**
     * The permission at position (in the list given) was refused.
     */
    void onDeny(String permission, int position);

    /**
     * The permission at position was granted.
     */
    void onGuarantee(String permission, int position);
}
