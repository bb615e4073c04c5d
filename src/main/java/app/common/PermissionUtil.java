package app.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valrovo.expert.util.ShareHelper;

import common.WeChatConfig;

/**
 * WeChat sharing of the plan and comment screens (a web page card, see ShareHelper), plus the
 * checks made before sharing: storage access for saving share pictures, and WeChat being
 * installed.
 */
public class PermissionUtil extends ShareHelper {

    public PermissionUtil(Activity activity, IWXAPI api) {
        super(activity, api);
    }

    /** Whether share pictures can be written to storage. */
    public static boolean hasPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether WeChat is installed; if not the user is told so. */
    public static boolean checkShareAvailable(Activity activity) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, WeChatConfig.getAppId(), false);
        if (api.isWXAppInstalled()) {
            return true;
        }
        Toast.makeText(activity, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
        return false;
    }

    /** scene 1 shares to the moments, 0 to a chat. */
    public void shareWeb(Bitmap bitmap, String title, String url, String description, int scene) {
        share(bitmap, title, url, description, scene);
    }

    public void shareToWx(Bitmap bitmap, String title, String url, String description, int scene) {
        share(bitmap, title, url, description, scene);
    }
}
