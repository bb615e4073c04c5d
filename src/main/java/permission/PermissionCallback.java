package permission;


/**
 * Results of a PermissionManager request, one call per permission, then onFinish. The three names
 * of each result forward to one another, so an override of any one of them is reached.
 */
public interface PermissionCallback {
    default void onGranted(String permission, int sdkInt) {
        onGuarantee(permission, sdkInt);
    }

    default void onGuarantee(String s, int i) {
        onPermissionResult(s, i);
    }

    default void onPermissionResult(String permission, int result) {
    }

    default void onDenied(String permission, int sdkInt) {
        onDeny(permission, sdkInt);
    }

    default void onDeny(String s, int i) {
        onPermissionDenied(s, i);
    }

    default void onPermissionDenied(String permission, int result) {
    }

    void onClose();

    void onFinish();
}
