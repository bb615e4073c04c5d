/*
 * Holds a code, access token, session id, UserInfo, message and activityGold as public, directly
 * writable fields.
 */
package com.sylevo.cp365.caibodata;

public class FastLoginData {
    public String code;
    public String accesstoken;
    public String sessionId;
    public UserInfo userInfo;
    public String msg;
    public String activityGold;
}
