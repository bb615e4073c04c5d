/*
 * Holds an expert's account as public writable strings, with the same fields as
 * ExpertBaseInfoData.ResultBean but no getters.
 */
package com.valrovo.expert.data;

public class ExpertAccount {
    public String expertsCodeArray;
    public String expertsName;
    public String expertsNickName;
    public String expertsNickNameNew;
    public String expertsStatus;
    public String digAuditStatus;
    public String headPortrait;
    public String jcPrice;
    public String lottertCodeArray;
    public String mobile;
    public String numberPrice;
    public String smgAuditStatus;
    public String source;
    /**
     * The only field here with no counterpart in ExpertBaseInfoData.ResultBean.
     */
    public String isInfoComplete;
    public String expertsLevelValue;
    public String tjzs;
    public String saleing_amount;
    public String totalFans;
    public String totalFocus;
    public String expertsIntroduction;

}
