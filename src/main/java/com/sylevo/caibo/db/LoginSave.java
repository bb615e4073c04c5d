/*
 * Twenty-one public text fields, among them accesstoken and the same nine hb-prefixed fields that
 * HongBao declares; with no methods, callers set and read every value directly.
 */
package com.sylevo.caibo.db;

public class LoginSave {
    public String accesstoken;
    public String activityaufee;
    public String addictswitch;
    public String authentication;
    public String hbawardInfo;
    public String hbbuttonInfo;
    public String hbcode;
    public String hblotteryId;
    public String hbreturnType;
    public String hbshowtype;
    public String hbstate;
    public String hbtopicId;
    public String hbtype;
    public String isO2OVersion;
    public String isbind_Bank;
    public String isbindmobile;
    public String mid_image;
    public String mobile;
    public String register_source;
    public String untionStatus;
    public String userStatus;
}
