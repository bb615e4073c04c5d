package com.sylevo.caibo.db;

/**
 * A bet order sent to a betting shop, one row of the order record list. Rows with isTitle set are
 * the date headers between them.
 */
public class OrderList {
    public int id;
    public String orderid;
    public String longOrderId;
    public String lotteryType;
    public String issue;
    public String play;
    public String amount;
    public String status;
    public String ticketstatus;
    public String winningstatus;
    public String winningAmount;
    public String createtime;
    public String updatetime;
    public String endtime;
    public int sendtimes;
    public String muserName;
    public String operateUser;
    public String owernerUser;
    public String targetMerchant;
    public String userMobile;
    public String address;
    public String latitude_longtitude;
    public boolean isTitle;
}
