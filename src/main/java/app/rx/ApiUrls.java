package app.rx;

import api.banner.ApiConfig;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

/**
 * Service addresses. The startup domain list (CaiboApp) and the saved host overrides replace
 * them; these defaults name the same service hosts the rest of the code uses. Keys are set per
 * release and are not part of the code.
 */
public class ApiUrls {
    public static String backupApiUrl = "http://api.lottery-service.example/api/";
    public static String moApiUrl = "http://api.lottery-service.example/moapi/";
    public static String TERTIARY_URL = "http://api.lottery-service.example/";
    public static String payUrl = "http://pay.lottery-service.example/";
    public static String uploadUrl = "http://upload.lottery-service.example/";
    public static String imageBaseUrl = "http://img.example/";
    public static String caiboHost = "http://api.lottery-service.example/";
    public static String caipiaoHost = "http://api.lottery-service.example/";
    public static String newUploadHost = "http://upload.lottery-service.example/";
    public static String rechargeUrl = "http://pay.lottery-service.example/recharge/";
    public static String nurseUploadHost = "http://upload.lottery-service.example/";
    public static String newPayHost = "http://pay.lottery-service.example/";
    public static String wapChargeUrl = "http://pay.lottery-service.example/wap/";
    public static String webBaseUrl = "http://sports.example/";
    public static String sportsUrl = "http://sports.example/";

    public static String secretKey = "YOUR_API_SECRET_KEY";
    public static String md5Key = "YOUR_PACKET_MD5_KEY";
    /** The lottery service's AES key (AppConfig.key): 16 bytes. */
    public static String aiKey = "YOUR_CLIENTKEY16";
    public static String appId = "YOUR_AUTH_APP_ID";
    public static String appSecret = "YOUR_AUTH_APP_SECRET";

    /**
     * The H5 module root on the main web host.
     */
    public static String getModuleUrl() {
        return ApiConfig.hostUrl + "/module/";
    }

    /**
     * The H5 module root on the share host.
     */
    public static String getAltModuleUrl() {
        return ApiConfig.backupHostUrl + "/module/";
    }

    /**
     * The setting "app.server" (host:port): when given, this machine stands in for every server.
     * All HTTP traffic goes to it as to a proxy, and addresses used directly are replaced by its host.
     */
    public static String localServer = System.getProperty("app.server");

    public static String host(String address) {
        return localServer == null ? address : localServer.split(":")[0];
    }

    public static int port() {
        String[] parts = localServer.split(":");
        return parts.length > 1 ? Integer.parseInt(parts[1]) : 80;
    }

    /**
     * Sends every connection that honours the system's proxy choice to the local server.
     */
    public static void useLocalServer() {
        if (localServer == null) {
            return;
        }
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // Read on every connection: clients built earlier follow a changed setting too.
                return Collections.singletonList(
                        new Proxy(Proxy.Type.HTTP, new InetSocketAddress(host(null), port())));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }
}
