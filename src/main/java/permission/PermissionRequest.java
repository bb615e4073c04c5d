package permission;
//SKEL


public class PermissionRequest {
    public PermissionRequest(String arg0) {
    }
}
