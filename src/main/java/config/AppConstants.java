package config;


public class AppConstants {
    public static int PHONE_TYPE_ID;

    public static int PHONE_TYPE;

    public static int VERSION;

    public static int SID;

    public static boolean APP_TYPE_FLAG;
}
