package com.sylevo.cp365.caipiaodata;

import app.common.text.DataStringReader;

import java.io.DataInputStream;
import java.util.HashMap;

/**
 * The lottery hall list: the server time and one BuyLotteryBean per lottery, keyed by lotteryId.
 */
public class BuyLotteryListData {
    /** 系统时间 */
    public String systemTime;
    public HashMap<String, BuyLotteryBean> mBeanHashMap = new HashMap<String, BuyLotteryBean>();

    /**
     * Reads the system time, a short count, then per lottery its id, name, issue, last draw, time
     * left, status, cycle, activity image, activity text, slogan, icon url, web url and draw
     * content. Always returns an object; on a read failure the lotteries read so far are kept.
     */
    public static BuyLotteryListData parse(DataInputStream is, short comId) {
        BuyLotteryListData data = new BuyLotteryListData();
        if (is == null) {
            return data;
        }
        try {
            data.systemTime = DataStringReader.readByteString(is);
            short count = is.readShort();
            for (int i = 0; i < count; i++) {
                BuyLotteryBean bean = new BuyLotteryBean();
                bean.lotteryId = DataStringReader.readByteString(is);
                bean.lotteryName = DataStringReader.readByteString(is);
                bean.issue = DataStringReader.readByteString(is);
                bean.lastKaijiang = DataStringReader.readByteString(is);
                bean.leftTime = DataStringReader.readByteString(is);
                bean.status = DataStringReader.readByteString(is);
                bean.cycle = DataStringReader.readByteString(is);
                bean.activeImgUrl = DataStringReader.readByteString(is);
                bean.activeMsg = DataStringReader.readShortString(is);
                bean.slogan = DataStringReader.readByteString(is);
                bean.lotteryIconUrl = DataStringReader.readByteString(is);
                bean.lotteryWebUrl = DataStringReader.readByteString(is);
                bean.kaijiangContent = DataStringReader.readShortString(is);
                data.mBeanHashMap.put(bean.lotteryId, bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }
}
