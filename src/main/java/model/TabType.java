package model;


public class TabType {
    public static int NEWS;

    public static int MATCH;
}
