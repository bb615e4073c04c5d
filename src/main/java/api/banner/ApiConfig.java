/*
 * Holds static, reassignable base addresses for the app's servers plus a fixed Chinese
 * network-failure message; any code can overwrite these fields at runtime.
 */
package api.banner;

public class ApiConfig {

    public static String hostUrl = "http://t.app-server.example";
    public static String backupHostUrl = "http://t.app-server.example";
    public static String apiBaseUrl = "http://api.lottery-service.example/api/";
    /**
     * The banner server; a saved override replaces it.
     */
    public static String serverUrl = "http://t.app-server.example";

    public static String getNetworkErrorMessage() {
        return "网络开小差了";
    }

}
