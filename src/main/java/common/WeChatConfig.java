package common;
//SKEL


public class WeChatConfig {
    public static String getAppId() {
        return null;
    }
}
