/*
 * Four public text fields: jump info and type, an icon URL and text.
 */
package com.sylevo.protocol.response;

public class GetMoneyInfo {
    public String jumpInfo;
    public String iconUrl;
    public String jumpType;
    public String textInfo;
}
