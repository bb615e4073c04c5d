package com.sylevo.cp365.caibodata;

/**
 * Labels of the league prediction figures by type. Types 3 and 6 are percentages; the callers
 * add the "%" themselves.
 */
public class PredictTopShowType {

    public static String getName(int type) {
        switch (type) {
            case 1:
                return "连红";
            case 2:
                return "上周命中场";
            case 3:
                return "命中率";
            case 4:
                return "累计命中场次";
            case 5:
                return "人气";
            case 6:
                return "回报率";
            default:
                return "";
        }
    }
}
