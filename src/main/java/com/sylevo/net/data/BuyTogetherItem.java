package com.sylevo.net.data;

import java.io.Serializable;

/**
 * One co-buy scheme of the co-buy hall, in the order the 1603 answer gives its fields.
 */
public class BuyTogetherItem implements Serializable {
    /** 方案编号 */
    public String orderId;
    public String lotteryId;
    /** 发起人 */
    public String nickName;
    /** 方案金额(元) */
    public String amount;
    /** 认购进度(%) */
    public String progress;
}
