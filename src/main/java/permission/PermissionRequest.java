package permission;


public class PermissionRequest {
    public PermissionRequest(String arg0) {
    }
}
