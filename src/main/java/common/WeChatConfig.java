package common;

import com.sylevo.common.wxapi.MyConstants;

/**
 * The WeChat open-platform app id the share and login requests are registered under.
 */
public class WeChatConfig {
    public static String getAppId() {
        return MyConstants.WeChat_APP_ID;
    }
}
