package app.rx;


public class ApiUrls {
    public static String backupApiUrl;

    public static String moApiUrl;

    public static int TERTIARY_URL;

    public static Object payUrl;

    public static Object uploadUrl;

    public static Object secretKey;

    public static Object md5Key;

    public static Object imageBaseUrl;

    public static Object caiboHost;

    public static Object caipiaoHost;

    public static Object newUploadHost;

    public static Object rechargeUrl;

    public static Object nurseUploadHost;

    public static Object newPayHost;

    public static Object wapChargeUrl;

    public static Object aiKey;

    public static Object appId;

    public static Object appSecret;

    public static String webBaseUrl;

    public static String sportsUrl;

    public static String getAltModuleUrl() {
        return null;
    }

    public static String getModuleUrl() {
        return null;
    }
}
