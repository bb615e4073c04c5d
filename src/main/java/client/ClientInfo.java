/*
 * Static, mutable client details shared across the process; each starts null.
 */
package client;


public class ClientInfo {
    public static String channel;

    public static String versionName;

    public static String deviceName;

    public static String appTypeId;
}
