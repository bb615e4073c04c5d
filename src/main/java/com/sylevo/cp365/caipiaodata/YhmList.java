/*
 * Parses a list response for id 2635. After a skipped leading string, it reads an entry count and
 * a total, then that many seven-string YouHuiMaListBean records, and closes the stream. Each
 * record's strings are read in a fixed order matching the bean's fields, so the list order follows
 * the stream. Any exception makes parse return null rather than a partial list.
 */
package com.sylevo.cp365.caipiaodata;

import app.common.text.DataStringReader;

import java.io.DataInputStream;
import java.util.ArrayList;

/**
 * 优惠码使用列表
 *
 */
public class YhmList {
    private static final String TAG = "ResponseTSK_YHMLIST";

    public int totalNum = 0;
    public ArrayList<YouHuiMaListBean> yhmBean;

    public static YhmList parse(DataInputStream dis, short id) {
        if (dis == null) {
            return null;
        }

        YhmList stUserInfo = null;
        try {
            stUserInfo = new YhmList();

            // For other ids the stream is still closed, and the result has totalNum 0 and a null
            // yhmBean.
            if (id == 2635) {

                DataStringReader.readByteString(dis);
                stUserInfo.yhmBean = new ArrayList<>();
                // 优惠码个数
                short uhnum = dis.readShort();

                // totalNum is read separately from the loop count and need not equal the list
                // size; for example, a count of 10 with a total of 25 gives ten beans and totalNum
                // 25.
                stUserInfo.totalNum = dis.readShort();

                // A negative count such as -1 runs the loop zero times and leaves an empty list.
                for (int i = 0; i < uhnum; i++) {
                    YouHuiMaListBean yhmItemBean = new YouHuiMaListBean();
                    yhmItemBean.status = DataStringReader.readByteString(dis);

                    yhmItemBean.info = DataStringReader.readByteString(dis);

                    yhmItemBean.useTime = DataStringReader.readByteString(dis);

                    yhmItemBean.yhmCode = DataStringReader.readByteString(dis);

                    yhmItemBean.czMoney = DataStringReader.readByteString(dis);

                    yhmItemBean.yhmMoney = DataStringReader.readByteString(dis);

                    yhmItemBean.resume = DataStringReader.readByteString(dis);


                    stUserInfo.yhmBean.add(yhmItemBean);
                }

            }

            dis.close();
        } catch (Exception e) {
            e.printStackTrace();
            stUserInfo = null;
        }

        return stUserInfo;
    }


    /**
     * Plain holder for one record; its fields are public and also exposed through getters and
     * setters, and only parse fills them here.
     */
    public static class YouHuiMaListBean {
        public String status;
        public String info;
        public String useTime;
        public String yhmCode;

        public String getYhmMoney() {
            return yhmMoney;
        }

        public void setYhmMoney(String yhmMoney) {
            this.yhmMoney = yhmMoney;
        }

        public String yhmMoney;

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getResume() {
            return resume;
        }

        public void setResume(String resume) {
            this.resume = resume;
        }

        public String getCzMoney() {
            return czMoney;
        }

        public void setCzMoney(String czMoney) {
            this.czMoney = czMoney;
        }

        public String czMoney;
        public String resume;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }


        public String getUseTime() {
            return useTime;
        }

        public void setUseTime(String useTime) {
            this.useTime = useTime;
        }

        public String getYhmCode() {
            return yhmCode;
        }

        public void setYhmCode(String yhmCode) {
            this.yhmCode = yhmCode;
        }
    }
}
