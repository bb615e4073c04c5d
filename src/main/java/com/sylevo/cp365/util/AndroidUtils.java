/*
 * Returns the application package identifier as a fixed string.
 */
package com.sylevo.cp365.util;

public class AndroidUtils {

    /**
     * 包名
     **/
    public static String getAppId() {
        return "com.sylevo.know";
    }
}
