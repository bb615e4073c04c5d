package common;

import android.app.Activity;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.valrovo.expert.util.ShareHelper;

/**
 * WeChat web-page sharing of the number plan screen; see ShareHelper (scene 0 chat, 1 moments).
 */
public class WeChatShareHelper extends ShareHelper {
    public WeChatShareHelper(Activity activity, IWXAPI api) {
        super(activity, api);
    }
}
