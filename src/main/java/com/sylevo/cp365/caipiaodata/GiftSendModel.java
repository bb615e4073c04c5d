/*
 * Describes one gift send: the sender nickname, sig, nameAfter, gift resource, count, a lucky-gift
 * lottery list and a continue flag, all fixed once by the constructor. repeatNumber is the one
 * field that changes, through its setter, and it starts at 0. The lottery list is stored as passed
 * in, not copied.
 */
package com.sylevo.cp365.caipiaodata;

import com.sylevo.cp365.caibodata.LiveGiftGiveBean;

import java.util.ArrayList;

/**
 * One gift shown in the live room's gift frame: who sent it, the gift and how many.
 */
public class GiftSendModel {
    private String nickname;
    private String sig;
    private String nameAfter;
    private String giftRes;
    private int giftCount;
    /**
     * repeatNumber is not a constructor argument, so it stays 0 until setRepeatNumber is called.
     */
    private int repeatNumber;
    private ArrayList<LiveGiftGiveBean.LuckGiftLotteryListBean> luckGiftLotteryList;
    /**
     * GIFT_ISCONTINUE is a string flag, not a boolean, and is returned exactly as passed in.
     */
    private String GIFT_ISCONTINUE;

    public GiftSendModel(String nickname, String sig, String nameAfter, String giftRes, int giftCount,
                         ArrayList<LiveGiftGiveBean.LuckGiftLotteryListBean> luckGiftLotteryList, String GIFT_ISCONTINUE) {
        this.nickname = nickname;
        this.sig = sig;
        this.nameAfter = nameAfter;
        this.giftRes = giftRes;
        this.giftCount = giftCount;
        this.luckGiftLotteryList = luckGiftLotteryList;
        this.GIFT_ISCONTINUE = GIFT_ISCONTINUE;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSig() {
        return sig;
    }

    public String getNameAfter() {
        return nameAfter;
    }

    public String getGiftRes() {
        return giftRes;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public String getGIFT_ISCONTINUE() {
        return GIFT_ISCONTINUE;
    }

    public int getRepeatNumber() {
        return repeatNumber;
    }

    public void setRepeatNumber(int repeatNumber) {
        this.repeatNumber = repeatNumber;
    }
}
