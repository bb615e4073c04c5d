package com.sylevo.caibo.db;

import com.sylevo.caipiao.data.MatchTimeInfo;

/**
 * 排名赛   我的战绩
 */
public class MyOrder extends MatchTimeInfo {
    
    /**
     * Plain record with no parsing of its own; the timing fields come from MatchTimeInfo.
     */
    public int id;
    public String orderId;//订单id
    public String merchant_no;
    public String creatTime;//订单创建时间
    public String status;//订单对应的系统状态
    public String status_m;//状态分类
    public String discription;//订单描述
    public String username;//用户名
    public String m_phone;//手机号码

}
