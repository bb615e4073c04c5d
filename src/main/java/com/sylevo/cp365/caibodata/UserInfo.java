/*
 * Holds a user's profile as public strings, including three sizes of image besides the main one;
 * flags such as isbindmobile are strings, not booleans.
 */
package com.sylevo.cp365.caibodata;

public class UserInfo {
    public String nick_name;
    public String image;
    public String big_image;
    public String mid_image;
    public String sma_image;
    public String true_name;
    public String id_number;
    public String id;
    public String user_name;
    public String unionStatus;
    public String mobile;
    public String register_source;
    public String authentication;
    public String isbindmobile;
    public String sex;
}
