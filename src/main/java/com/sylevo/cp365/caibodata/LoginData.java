package com.sylevo.cp365.caibodata;

/**
 * Login result exposed as public mutable fields: code, message, two tokens and a UserInfo.
 */
public class LoginData {
    public String code;
    public String msg;
    public String accesstoken;
    public String sessionId;
    public UserInfo userInfo;
}
