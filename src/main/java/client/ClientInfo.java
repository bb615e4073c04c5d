package client;


public class ClientInfo {
    public static Object channel;

    public static Object versionName;

    public static Object deviceName;

    public static Object appTypeId;
}
