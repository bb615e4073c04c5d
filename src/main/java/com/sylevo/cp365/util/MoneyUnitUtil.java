package com.sylevo.cp365.util;

public class MoneyUnitUtil {

    /**
     * The unit shown after account amounts.
     */
    public static String getUnit() {
        return "元";
    }
}
