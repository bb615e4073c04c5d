package com.sylevo.common.wxapi;

/**
 * Third-party app ids of the sharing and sign-in SDKs. The values are placeholders to be replaced
 * with the registered ids of a release build.
 */
public class MyConstants {
    public static final String WeChat_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String WeChat_AppSecret = "YOUR_WECHAT_APP_SECRET";
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
}
