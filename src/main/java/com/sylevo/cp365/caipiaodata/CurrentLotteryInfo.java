/*
 * Parses the current issue of one lottery into nine public strings read in a fixed order. The
 * result is never null. Any read error is printed and returns whatever fields were filled before
 * it, and an unmatched id returns an all-null object. Unlike the other parsers here there is no
 * null-stream check, and the stream is not closed.
 */
package com.sylevo.cp365.caipiaodata;

import java.io.DataInputStream;

import app.common.text.DataStringReader;

/**
 * 当前期次信息
 */
public class CurrentLotteryInfo {
    /** 系统时间 */
    public String systemTime;
    /** 彩种名称 */
    public String lotteryName;
    /** 期次 */
    public String issue;
    /** 上期开奖 */
    public String lastKaijiang;
    /** 截止时间 */
    public String deadline;
    /** 距离截止时间 */
    public String leftTime;
    /** 彩种id */
    public String lotteryId;
    /** 状态 */
    public String status;
    /** 蓝球号码 */
    public String luckyBlueBall;

    public static CurrentLotteryInfo parse(DataInputStream is, short comId) {
        CurrentLotteryInfo data = new CurrentLotteryInfo();
        try {
            // The fields must be read in exactly this order, because each string starts where the
            // previous one ended.
            if (comId == 2583) {
                data.systemTime = DataStringReader.readByteString(is);
                data.lotteryName = DataStringReader.readByteString(is);
                data.issue = DataStringReader.readByteString(is);
                data.lastKaijiang =  DataStringReader.readByteString(is);
                data.deadline = DataStringReader.readByteString(is);
                data.leftTime = DataStringReader.readByteString(is);
                data.lotteryId = DataStringReader.readByteString(is);
                data.status = DataStringReader.readByteString(is);
                data.luckyBlueBall = DataStringReader.readByteString(is);
            }
        }
        catch (Exception e)
        {
            // A failure mid-read leaves the remaining fields null rather than failing the call.
            e.printStackTrace();
        }
        return data;
    }
}
