package permission;


public interface PermissionCallback {
    void onGranted(String permission, int sdkInt);

    void onDenied(String permission, int sdkInt);

    void onClose();

    void onFinish();

    void onPermissionResult(String permission, int result);

    void onPermissionDenied(String permission, int result);

    void onGuarantee(String s, int i);

    void onDeny(String s, int i);
}
