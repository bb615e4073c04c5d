package permission;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import java.util.List;

public class PermissionManager {
    public static Object permissions(List<PermissionRequest> arg0) {
        return null;
    }

    public static boolean hasPermission(Context arg0, String arg1) {
        return false;
    }

    public static void create(Context arg0) {
    }

    public static PermissionManager with(FragmentActivity arg0) {
        return new PermissionManager();
    }

    public static boolean isGranted(FragmentActivity arg0, String arg1) {
        return false;
    }
}
