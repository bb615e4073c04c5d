/*
 * Holder of one entry with public text fields and a boolean showBottomLine flag; it has no
 * behaviour, so callers fill and read every field directly.
 */
package com.sylevo.caibo.db;

public class HotStar {
    public String awardMoney;
    public String caizhong;
    public String date;
    public String getJifen;
    public String level1;
    public String level2;
    public String level3;
    public String level4;
    public String level5;
    public String level6;
    public String midImage;
    public String nickName;
    public String orderId;
    public String privacy;
    public String resever;
    public boolean showBottomLine;
    public String userId;
    public String userName;
    public String virtualmoney;
}
