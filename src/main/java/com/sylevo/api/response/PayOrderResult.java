package com.sylevo.api.response;

/**
 * Answer of a pay order request: result code, the data to post and the pay page url.
 */
public class PayOrderResult {
    public String resultCode;
    public String data;
    public String url;
}
