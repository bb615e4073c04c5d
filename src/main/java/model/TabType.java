package model;


/**
 * Home tab indexes: the news pages sit in the first tab, the match list is the second.
 */
public class TabType {
    public static int NEWS = 0;

    public static int MATCH = 1;
}
