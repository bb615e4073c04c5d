package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import com.sylevo.cp365.ui.activity.RedpacketDetailActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class PermissionUtil {
    public PermissionUtil(Object arg0, IWXAPI arg1) {
    }

    public static boolean hasPermission(Context arg0) {
        return false;
    }

    public void share(Bitmap arg0, String arg1, String arg2, String arg3, int arg4) {
    }

    public void shareWeb(Bitmap arg0, String arg1, String arg2, String arg3, int arg4) {
    }

    public void shareToWx(Bitmap arg0, String arg1, String arg2, String arg3, int arg4) {
    }

    public void shareToWeChat(Bitmap arg0, String arg1, String arg2, String arg3, int arg4) {
    }

    public static boolean checkShareAvailable(RedpacketDetailActivity arg0) {
        return false;
    }
}
