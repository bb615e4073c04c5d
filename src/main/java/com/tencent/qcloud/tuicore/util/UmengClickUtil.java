/*
 * Forwards one or two strings to a static clickUmeng method on UserUtil, looked up by reflection
 * on each call, and logs any lookup or invocation exception instead of throwing it.
 */
package com.tencent.qcloud.tuicore.util;

import com.sylevo.cp365.util.UserUtil;

import java.lang.reflect.Method;

import log.Logger;

public class UmengClickUtil {
    public static void doClick(String param1){
        Class [] classArr = {String.class};
        try {
            // getMethod finds only a public method whose parameter types match exactly, and the
            // null receiver passed to invoke suits only a static method.
            Method click = UserUtil.class.getMethod("clickUmeng", classArr);
            click.invoke(null, param1);
        }  catch (Exception e) {
           Logger.logMessage( "通用参数异常：" + e.toString());
        }
    }
    public static void doClick(String param1,String param2){
        Class [] classArr = {String.class, String.class};
        try {
            Method click = UserUtil.class.getMethod("clickUmeng", classArr);
            click.invoke(null, param1, param2);
        }  catch (Exception e) {
            Logger.logMessage( "通用参数异常：" + e.toString());
        }
    }
}
