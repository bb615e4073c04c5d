package com.sylevo.net.response;

/**
 * The prepay order of a WeChat payment.
 */
public class WxPayResult {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
