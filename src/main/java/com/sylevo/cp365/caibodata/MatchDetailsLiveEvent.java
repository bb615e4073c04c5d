package com.sylevo.cp365.caibodata;

import java.util.List;

/**
 * Read-only live-event holder with a home value, a status and two event lists, mainMsgList and
 * msgList, of the same MsgListBean type. Either list may be null when absent.
 */
public class MatchDetailsLiveEvent {
    private List<MsgListBean> mainMsgList;
    private String home;
    private String status;
    private List<MsgListBean> msgList;

    public List<MsgListBean> getMainMsgList() {
        return mainMsgList;
    }

    public String getHome() {
        return home;
    }

    public String getStatus() {
        return status;
    }

    public List<MsgListBean> getMsgList() {
        return msgList;
    }

    /**
     * Entry type shared by both lists; isHome and mins are Strings, so side tests compare text,
     * and ordering by minute needs parsing because text order puts "10" before "9".
     */
    public static class MsgListBean {
        private String isHome;
        private String mins;
        private String name;
        private String type;

        public String getIsHome() {
            return isHome;
        }

        public String getMins() {
            return mins;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }
}
