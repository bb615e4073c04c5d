package com.sylevo.cp365.caibodata;

/**
 * Public mutable fields for a response's code, message, access token, user id, image, nick name
 * and user name.
 */
public class NickNameForUnionData {
    public String code;
    public String accesstoken;
    public String userId;
    public String mid_image;
    public String nick_name;
    public String user_name;
    public String msg;
}
