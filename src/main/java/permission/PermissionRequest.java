package permission;


/**
 * One runtime permission to ask for, by its manifest name.
 */
public class PermissionRequest {
    private final String permission;

    public PermissionRequest(String permission) {
        this.permission = permission;
    }

    public String getPermission() {
        return permission;
    }
}
