package app.util2;


public class LotteryNames {
    public static Object lottery108;

    public static Object lottery001;

    public static Object lottery113;

    public static String NAME_CODE_001;

    public static String NAME_CODE_002;

    public static String NAME_CODE_108;

    public static String NAME_CODE_113;

    public static Object lottery002;

    public static Object ssq;

    public static Object cjdlt;

    public static Object dlt;

    public static Object fc3d;

    public static Object pls;

    public static Object rxj;

    public static Object elevenFive;

    public static String DLT_TITLE;

    public static String SSQ;

    public static String DLT;

    public static String oldName;

    public static Object newName;

    public static String FC3D;

    public static String PL3;

    public static String NAME_001;

    public static String NAME_113;

    public static String NAME_002;

    public static String NAME_108;

    public static Object getName(String arg0) {
        return null;
    }
}
