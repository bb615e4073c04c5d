package app.net.api;


public class App {
    public static String socketHost;

    public static Object hdApiHost;

    public static String apiBaseUrl;

    public static int BASE_URL;
}
