package app.data;


public class BriefItem {
    public Object id;

    public Object title;

    public Object subtitle;

    public Object time;

    public Object type;

    public Object source;

    public Object content;

    public static String minAmount;

    public static String getName() {
        return null;
    }

    public static String getValue() {
        return null;
    }

    public static String getMinAmount() {
        return null;
    }
}
