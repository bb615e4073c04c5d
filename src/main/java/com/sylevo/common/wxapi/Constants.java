/*
 * Exposes the WeChat app id and secret held in MyConstants under the names other code reads.
 */
package com.sylevo.common.wxapi;

public class Constants {
    public static final String APP_ID = MyConstants.WeChat_APP_ID;
    public static final String AppSecret = MyConstants.WeChat_AppSecret;
}
