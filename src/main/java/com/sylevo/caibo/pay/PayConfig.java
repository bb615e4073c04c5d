package com.sylevo.caibo.pay;

/**
 * The Baidu wallet settings of the app.
 */
public class PayConfig {
    public static String signKey = "YOUR_BAIDU_PAY_SIGN_KEY";
}
