package api;


public class ApiHostConfig {
    public static Object hdApiUrl;

    public static Object socketApiUrl;
}
