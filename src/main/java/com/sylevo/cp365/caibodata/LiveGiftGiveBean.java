/*
 * Holds code, sign and message strings, three luck_gift_broadcast_contant strings, and a list of
 * LuckGiftLotteryListBean entries. All of them are read through getters only.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class LiveGiftGiveBean {
    private String code;
    private String sign;
    private String luck_gift_broadcast_contant1;
    private String luck_gift_broadcast_contant2;
    private String luck_gift_broadcast_contant3;
    private List<LuckGiftLotteryListBean> luckGiftLotteryList;
    private String message;

    public String getCode() {
        return code;
    }

    public String getSign() {
        return sign;
    }

    public String getLuck_gift_broadcast_contant1() {
        return luck_gift_broadcast_contant1;
    }

    public String getLuck_gift_broadcast_contant2() {
        return luck_gift_broadcast_contant2;
    }

    public String getLuck_gift_broadcast_contant3() {
        return luck_gift_broadcast_contant3;
    }

    public List<LuckGiftLotteryListBean> getLuckGiftLotteryList() {
        return luckGiftLotteryList;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Has no fields or methods. LiveGiftBean.DataBean also uses it as the element type of its own
     * lottery list.
     */
    public static class LuckGiftLotteryListBean {
    }
}
