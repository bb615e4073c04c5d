package api;


/**
 * Hosts that the startup domain list can replace: the hd API and the live socket.
 */
public class ApiHostConfig {
    public static String hdApiUrl = "http://hdapi.lottery-service.example/";

    public static String socketApiUrl = "ws://socket.lottery-service.example/";
}
