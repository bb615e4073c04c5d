/*
 * Holds a list response with a code, msg and time, a data list of entries held directly with no
 * wrapping object, and an extra object carrying a list URL and a title. Each entry mixes
 * upper-case and camel-case fields that cover similar ground (AMOUNT and amount, ORDER_ID and
 * orderId, RETURN_RATE and returnRate, USER_NAME and userName). Each entry also holds a list of
 * match rows. All members are independent stored values, and nothing here copies, converts or
 * reconciles them.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

/**
 * Description：大神老哥列表<br>
 */
public class PlanGodListData {
    /**
     * Envelope values are plain text and are null until set.
     */
    private String code;
    /**
     * Unlike the odds beans, data is the entry list itself, so callers iterate getData() directly
     * after a null check.
     */
    private List<DataBean> data;
    /**
     * Null when never set, so reading the URL or title needs a check first.
     */
    private ExtraBean extra;
    private String msg;
    private String time;
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }


    /**
     * Two independent Strings; the URL is stored as given with no format check.
     */
    public static class ExtraBean {

        private String godListUrl;
        private String title;
        public String getGodListUrl() {
            return godListUrl;
        }

        public void setGodListUrl(String godListUrl) {
            this.godListUrl = godListUrl;
        }
        public void setTitle(String title) {
            this.title = title;
        }
        public String getTitle() {
            return title;
        }
    }

    /**
     * One entry. Getters and setters touch only their own field, so the paired upper-case and
     * camel-case fields never sync.
     */
    public static class DataBean {

        /**
         * Separate from amount: setAMOUNT("10") leaves getAmount() unchanged, so callers must pick
         * which of the two they read.
         */
        private String AMOUNT;
        private String MID_IMAGE;
        private String NICK_NAME_NEW;
        private String ONSALE_COUNT;
        private String ONSALE_UNSTART_COUNT;
        /**
         * Independent of orderId; setting either leaves the other as it was.
         */
        private String ORDER_ID;
        private String PASS_TYPE;
        private String PLAY_ID;
        /**
         * Independent of returnRate; each holds only what its own setter stored.
         */
        private String RETURN_RATE;
        private String RNUM;
        private String SCHEME_DETAIL;
        private String USER_NAME;
        private String amount;
        private String buyStatus;
        private String headMsg;
        private String headwearUrl;
        /**
         * isExperts, isMore and isVip are Strings, so checks on them are string comparisons in the
         * caller and unset values read as null.
         */
        private String isExperts;
        private String isMore;
        private String isVip;
        private String nickName;
        private String orderId;
        private String playTypeText;
        private String returnRate;
        /**
         * The only int field in an entry. It defaults to 0 when never set, so a stored 0 cannot be
         * told apart from a missing value.
         */
        private int showType;
        private String userName;
        private String vipAmount;
        /**
         * Returned by reference and null when unset; this list is separate from the outer data
         * list.
         */
        private List<PlayDataListBean> playDataList;

        public String getAMOUNT() {
            return AMOUNT;
        }

        public void setAMOUNT(String AMOUNT) {
            this.AMOUNT = AMOUNT;
        }

        public String getMID_IMAGE() {
            return MID_IMAGE;
        }

        public void setMID_IMAGE(String MID_IMAGE) {
            this.MID_IMAGE = MID_IMAGE;
        }

        public String getNICK_NAME_NEW() {
            return NICK_NAME_NEW;
        }

        public void setNICK_NAME_NEW(String NICK_NAME_NEW) {
            this.NICK_NAME_NEW = NICK_NAME_NEW;
        }

        public String getONSALE_COUNT() {
            return ONSALE_COUNT;
        }

        public void setONSALE_COUNT(String ONSALE_COUNT) {
            this.ONSALE_COUNT = ONSALE_COUNT;
        }

        public String getONSALE_UNSTART_COUNT() {
            return ONSALE_UNSTART_COUNT;
        }

        public void setONSALE_UNSTART_COUNT(String ONSALE_UNSTART_COUNT) {
            this.ONSALE_UNSTART_COUNT = ONSALE_UNSTART_COUNT;
        }

        public String getORDER_ID() {
            return ORDER_ID;
        }

        public void setORDER_ID(String ORDER_ID) {
            this.ORDER_ID = ORDER_ID;
        }

        public String getPASS_TYPE() {
            return PASS_TYPE;
        }

        public void setPASS_TYPE(String PASS_TYPE) {
            this.PASS_TYPE = PASS_TYPE;
        }

        public String getPLAY_ID() {
            return PLAY_ID;
        }

        public void setPLAY_ID(String PLAY_ID) {
            this.PLAY_ID = PLAY_ID;
        }

        public String getRETURN_RATE() {
            return RETURN_RATE;
        }

        public void setRETURN_RATE(String RETURN_RATE) {
            this.RETURN_RATE = RETURN_RATE;
        }

        public String getRNUM() {
            return RNUM;
        }

        public void setRNUM(String RNUM) {
            this.RNUM = RNUM;
        }

        public String getSCHEME_DETAIL() {
            return SCHEME_DETAIL;
        }

        public void setSCHEME_DETAIL(String SCHEME_DETAIL) {
            this.SCHEME_DETAIL = SCHEME_DETAIL;
        }

        public String getUSER_NAME() {
            return USER_NAME;
        }

        public void setUSER_NAME(String USER_NAME) {
            this.USER_NAME = USER_NAME;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getBuyStatus() {
            return buyStatus;
        }

        public void setBuyStatus(String buyStatus) {
            this.buyStatus = buyStatus;
        }

        public String getHeadMsg() {
            return headMsg;
        }

        public void setHeadMsg(String headMsg) {
            this.headMsg = headMsg;
        }

        public String getHeadwearUrl() {
            return headwearUrl;
        }

        public void setHeadwearUrl(String headwearUrl) {
            this.headwearUrl = headwearUrl;
        }

        public String getIsExperts() {
            return isExperts;
        }

        public void setIsExperts(String isExperts) {
            this.isExperts = isExperts;
        }

        public String getIsMore() {
            return isMore;
        }

        public void setIsMore(String isMore) {
            this.isMore = isMore;
        }

        public String getIsVip() {
            return isVip;
        }

        public void setIsVip(String isVip) {
            this.isVip = isVip;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getPlayTypeText() {
            return playTypeText;
        }

        public void setPlayTypeText(String playTypeText) {
            this.playTypeText = playTypeText;
        }

        public String getReturnRate() {
            return returnRate;
        }

        public void setReturnRate(String returnRate) {
            this.returnRate = returnRate;
        }

        public int getShowType() {
            return showType;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getVipAmount() {
            return vipAmount;
        }

        public void setVipAmount(String vipAmount) {
            this.vipAmount = vipAmount;
        }

        public List<PlayDataListBean> getPlayDataList() {
            return playDataList;
        }

        public void setPlayDataList(List<PlayDataListBean> playDataList) {
            this.playDataList = playDataList;
        }

        /**
         * One match row inside an entry. matchTime stays unparsed text, and playId here is a
         * separate value from the entry's PLAY_ID.
         */
        public static class PlayDataListBean {

            private String guestName;
            private String hostName;
            private String leagueName;
            private String matchNo;
            private String matchTime;
            private String playId;

            public String getGuestName() {
                return guestName;
            }

            public void setGuestName(String guestName) {
                this.guestName = guestName;
            }

            public String getHostName() {
                return hostName;
            }

            public void setHostName(String hostName) {
                this.hostName = hostName;
            }

            public String getLeagueName() {
                return leagueName;
            }

            public void setLeagueName(String leagueName) {
                this.leagueName = leagueName;
            }

            public String getMatchNo() {
                return matchNo;
            }

            public void setMatchNo(String matchNo) {
                this.matchNo = matchNo;
            }

            public String getMatchTime() {
                return matchTime;
            }

            public void setMatchTime(String matchTime) {
                this.matchTime = matchTime;
            }

            public String getPlayId() {
                return playId;
            }

            public void setPlayId(String playId) {
                this.playId = playId;
            }
        }
    }
}
