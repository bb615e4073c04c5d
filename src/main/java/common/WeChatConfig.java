package common;


public class WeChatConfig {
    public static String getAppId() {
        return null;
    }
}
