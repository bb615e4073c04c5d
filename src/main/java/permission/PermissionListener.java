/*
 * Receives each permission's result with PermissionManager's request code, then onFinish.
 */
package permission;


public interface PermissionListener {
    void onGranted(String permission, int requestCode);

    void onDeny(String permission, int requestCode);

    void onClose();

    void onFinish();
}
