/*
 * Response wrapper with code, msg and a list of record entries, each holding headPortrait,
 * nickName, time and amount strings. time and amount are kept as text, so they must be parsed
 * before sorting or summing.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

public class ChatGroupPacketRecordListData {
    private String code;
    private List<ChatGroupPacketRecordListData.DataBean> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public List<ChatGroupPacketRecordListData.DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * One record entry; every field is read-only.
     */
    public static class DataBean {
        private String headPortrait;
        private String nickName;
        private String time;
        private String amount;

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getNickName() {
            return nickName;
        }

        public String getTime() {
            return time;
        }

        public String getAmount() {
            return amount;
        }
    }
}
