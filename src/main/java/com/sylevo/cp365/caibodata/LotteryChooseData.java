package com.sylevo.cp365.caibodata;

/**
 * One entry of the lottery picker: the lottery id ("" for all) and its name.
 */
public class LotteryChooseData {
    public String lotteryId;
    public String lotteryName;

    public LotteryChooseData(String lotteryId, String lotteryName) {
        this.lotteryId = lotteryId;
        this.lotteryName = lotteryName;
    }

    public String getName() {
        return lotteryName;
    }
}
