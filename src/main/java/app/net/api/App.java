package app.net.api;

/**
 * Hosts of the HD services. The API host (hdApiHost) serves the encrypted dispatcher NetClient
 * posts to; BASE_URL and apiBaseUrl are the same address under the names NetClient and CaiboApp
 * read. socketHost serves the live score socket. A host saved from the server's address list
 * replaces these at start (CaiboApp), after which NetClient.rebuildRetrofit picks it up.
 */
public class App {
    private static final String DEFAULT_API_HOST = "http://hdapi.app-server.example";

    public static String hdApiHost = DEFAULT_API_HOST;

    public static String apiBaseUrl = DEFAULT_API_HOST;

    public static String BASE_URL = DEFAULT_API_HOST;

    public static String socketHost = "ws://socket.app-server.example";

    /** Points every name of the API host at host. */
    public static void setApiHost(String host) {
        hdApiHost = host;
        apiBaseUrl = host;
        BASE_URL = host;
    }
}
