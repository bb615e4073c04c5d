/*
 * Holds a list result with code, message and num strings and a list of DataBean entries. Each
 * entry may carry a nested list of RecommendListBean entries, an AllianceMsgBean and a list of
 * ExpertDetailData.DataBean.LabelListBean from the corelib package. All three levels are plain
 * mutable holders: setters store exactly the value or reference given and getters return it, with
 * no parsing, copying or checks. A reader goes from this object through getData() to each DataBean
 * and then through getRecommendList(), and any level may be null until set.
 */
package com.sylevo.cp365.caibodata;

import com.valrovo.corelib.http.bean.AllianceMsgBean;
import com.valrovo.corelib.http.bean.ExpertDetailData;

import java.util.List;

public class HdLiveOnsaleListData {

    private String code;
    private String message;
    /**
     * num is kept as a String, not a number, and is stored independently of data. Nothing here
     * keeps it equal to getData().size().
     */
    private String num;
    /**
     * The list reference is stored and returned directly, so edits made through getData() change
     * what every other holder of the list sees.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One item in the data list. Only evenRedNum and showType are ints, and they read 0 until set.
     * Every other scalar field is a String that starts null, including price, vip_price, DISCOUNT
     * and HIT_RATE, so arithmetic or comparison needs parsing and a null check first. For example,
     * a bean on which only setPrice("10") was called returns null from getVip_price() and 0 from
     * getShowType().
     */
    public static class DataBean {

        /**
         * The uppercase and underscore field names are mirrored exactly in their accessors, such
         * as getDISCOUNT and getHIT_RATE. Renaming a field without its getter and setter breaks
         * the pairing that the hand-written accessors provide.
         */
        private String DISCOUNT;
        private String EXPERTS_LABEL1;
        private String EXPERTS_LABEL2;
        private String HIT_RATE;
        /**
         * Holds a reference to an AllianceMsgBean, which the setter does not copy. Changes made
         * through getAllianceMsg() therefore affect every holder of that same object.
         */
        private AllianceMsgBean allianceMsg;
        private String buy_status;
        private String close_time;
        private String date_before;
        private String erAgintOrderId;
        private String er_issue;
        /**
         * Unlike the String fields around it this is an int. A new bean reports 0 rather than
         * null, so 0 cannot be told apart from never having been set.
         */
        private int evenRedNum;
        private String expertDes;
        private String expertsName;
        private String expertsNickName;
        private String experts_class_code;
        private String free_agint_order_status;
        private String fzTitle;
        private String headPortrait;
        /**
         * isWenDan and is_user_vip are Strings, not booleans, and have plain getters (getIsWenDan,
         * getIs_user_vip) rather than boolean is-style accessors. Callers must compare their text
         * themselves.
         */
        private String isWenDan;
        private String is_user_vip;
        private String label_content;
        private String label_name;
        private String label_url;
        private String lotteryClassCode;
        private String orderType;
        private String playTypeCodeMsg;
        private String price;
        private String recommendComment;
        private String recommendExplain;
        private String recommendTitle;
        private String sale_out;
        /**
         * Also an int that defaults to 0. setShowType stores any value with no range check, so
         * negative numbers pass through unchanged.
         */
        private int showType;
        private String skip_type;
        private String subscribe_type_str;
        private String vipMissOut;
        private String vip_price;
        /**
         * Reuses the label element type nested in ExpertDetailData, so this list shares its
         * element type with that class. Changing that nested class changes what this list holds.
         */
        private List<ExpertDetailData.DataBean.LabelListBean> labelList;
        /**
         * This is the second level of nesting, and it may be null or empty. The stored reference
         * is handed out directly, so code that iterates it needs a null check first.
         */
        private List<RecommendListBean> recommendList;
        /**
         * Independent of headPortrait and of the logo strings inside RecommendListBean. Each image
         * string is stored separately and none is derived from another.
         */
        private String logo_url;

        public String getLogo_url() {
            return logo_url;
        }

        public void setLogo_url(String logo_url) {
            this.logo_url = logo_url;
        }

        public String getDISCOUNT() {
            return DISCOUNT;
        }

        public void setDISCOUNT(String DISCOUNT) {
            this.DISCOUNT = DISCOUNT;
        }

        public String getEXPERTS_LABEL1() {
            return EXPERTS_LABEL1;
        }

        public void setEXPERTS_LABEL1(String EXPERTS_LABEL1) {
            this.EXPERTS_LABEL1 = EXPERTS_LABEL1;
        }

        public String getEXPERTS_LABEL2() {
            return EXPERTS_LABEL2;
        }

        public void setEXPERTS_LABEL2(String EXPERTS_LABEL2) {
            this.EXPERTS_LABEL2 = EXPERTS_LABEL2;
        }

        public String getHIT_RATE() {
            return HIT_RATE;
        }

        public void setHIT_RATE(String HIT_RATE) {
            this.HIT_RATE = HIT_RATE;
        }

        public AllianceMsgBean getAllianceMsg() {
            return allianceMsg;
        }

        public void setAllianceMsg(AllianceMsgBean allianceMsg) {
            this.allianceMsg = allianceMsg;
        }

        public String getBuy_status() {
            return buy_status;
        }

        public void setBuy_status(String buy_status) {
            this.buy_status = buy_status;
        }

        public String getClose_time() {
            return close_time;
        }

        public void setClose_time(String close_time) {
            this.close_time = close_time;
        }

        public String getDate_before() {
            return date_before;
        }

        public void setDate_before(String date_before) {
            this.date_before = date_before;
        }

        public String getErAgintOrderId() {
            return erAgintOrderId;
        }

        public void setErAgintOrderId(String erAgintOrderId) {
            this.erAgintOrderId = erAgintOrderId;
        }

        public String getEr_issue() {
            return er_issue;
        }

        public void setEr_issue(String er_issue) {
            this.er_issue = er_issue;
        }

        public int getEvenRedNum() {
            return evenRedNum;
        }

        public void setEvenRedNum(int evenRedNum) {
            this.evenRedNum = evenRedNum;
        }

        public String getExpertDes() {
            return expertDes;
        }

        public void setExpertDes(String expertDes) {
            this.expertDes = expertDes;
        }

        public String getExpertsName() {
            return expertsName;
        }

        public void setExpertsName(String expertsName) {
            this.expertsName = expertsName;
        }

        public String getExpertsNickName() {
            return expertsNickName;
        }

        public void setExpertsNickName(String expertsNickName) {
            this.expertsNickName = expertsNickName;
        }

        public String getExperts_class_code() {
            return experts_class_code;
        }

        public void setExperts_class_code(String experts_class_code) {
            this.experts_class_code = experts_class_code;
        }

        public String getFree_agint_order_status() {
            return free_agint_order_status;
        }

        public void setFree_agint_order_status(String free_agint_order_status) {
            this.free_agint_order_status = free_agint_order_status;
        }

        public String getFzTitle() {
            return fzTitle;
        }

        public void setFzTitle(String fzTitle) {
            this.fzTitle = fzTitle;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getIsWenDan() {
            return isWenDan;
        }

        public void setIsWenDan(String isWenDan) {
            this.isWenDan = isWenDan;
        }

        public String getIs_user_vip() {
            return is_user_vip;
        }

        public void setIs_user_vip(String is_user_vip) {
            this.is_user_vip = is_user_vip;
        }

        public String getLabel_content() {
            return label_content;
        }

        public void setLabel_content(String label_content) {
            this.label_content = label_content;
        }

        public String getLabel_name() {
            return label_name;
        }

        public void setLabel_name(String label_name) {
            this.label_name = label_name;
        }

        public String getLabel_url() {
            return label_url;
        }

        public void setLabel_url(String label_url) {
            this.label_url = label_url;
        }

        public String getLotteryClassCode() {
            return lotteryClassCode;
        }

        public void setLotteryClassCode(String lotteryClassCode) {
            this.lotteryClassCode = lotteryClassCode;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getPlayTypeCodeMsg() {
            return playTypeCodeMsg;
        }

        public void setPlayTypeCodeMsg(String playTypeCodeMsg) {
            this.playTypeCodeMsg = playTypeCodeMsg;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRecommendComment() {
            return recommendComment;
        }

        public void setRecommendComment(String recommendComment) {
            this.recommendComment = recommendComment;
        }

        public String getRecommendExplain() {
            return recommendExplain;
        }

        public void setRecommendExplain(String recommendExplain) {
            this.recommendExplain = recommendExplain;
        }

        public String getRecommendTitle() {
            return recommendTitle;
        }

        public void setRecommendTitle(String recommendTitle) {
            this.recommendTitle = recommendTitle;
        }

        public String getSale_out() {
            return sale_out;
        }

        public void setSale_out(String sale_out) {
            this.sale_out = sale_out;
        }

        public int getShowType() {
            return showType;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public String getSkip_type() {
            return skip_type;
        }

        public void setSkip_type(String skip_type) {
            this.skip_type = skip_type;
        }

        public String getSubscribe_type_str() {
            return subscribe_type_str;
        }

        public void setSubscribe_type_str(String subscribe_type_str) {
            this.subscribe_type_str = subscribe_type_str;
        }

        public String getVipMissOut() {
            return vipMissOut;
        }

        public void setVipMissOut(String vipMissOut) {
            this.vipMissOut = vipMissOut;
        }

        public String getVip_price() {
            return vip_price;
        }

        public void setVip_price(String vip_price) {
            this.vip_price = vip_price;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing labels through it
         * changes this bean's labelList.
         */
        public List<ExpertDetailData.DataBean.LabelListBean> getLabelList() {
            return labelList;
        }

        public void setLabelList(List<ExpertDetailData.DataBean.LabelListBean> labelList) {
            this.labelList = labelList;
        }

        /**
         * Same reference behaviour as getLabelList. A null here means no recommendList was set,
         * not an empty list.
         */
        public List<RecommendListBean> getRecommendList() {
            return recommendList;
        }

        public void setRecommendList(List<RecommendListBean> recommendList) {
            this.recommendList = recommendList;
        }


        /**
         * Element type of recommendList. All ten fields are Strings with no parsing or checks, so
         * values stay in whatever text form the setter received.
         */
        public static class RecommendListBean {

            /**
             * There is no homeLogo field and no hostName field. The only logo field besides
             * awayLogo is hostLogo, and the only name field besides awayName is homeName.
             */
            private String awayLogo;
            private String awayName;
            private String homeName;
            private String hostLogo;
            private String itemType;
            private String leagueName;
            /**
             * matchDateTime and matchTime are two separate strings. Nothing here derives one from
             * the other, so setting one leaves the other null.
             */
            private String matchDateTime;
            private String matchTime;
            private String matchesId;
            private String playId;

            public String getAwayLogo() {
                return awayLogo;
            }

            public void setAwayLogo(String awayLogo) {
                this.awayLogo = awayLogo;
            }

            public String getAwayName() {
                return awayName;
            }

            public void setAwayName(String awayName) {
                this.awayName = awayName;
            }

            public String getHomeName() {
                return homeName;
            }

            public void setHomeName(String homeName) {
                this.homeName = homeName;
            }

            public String getHostLogo() {
                return hostLogo;
            }

            public void setHostLogo(String hostLogo) {
                this.hostLogo = hostLogo;
            }

            public String getItemType() {
                return itemType;
            }

            public void setItemType(String itemType) {
                this.itemType = itemType;
            }

            public String getLeagueName() {
                return leagueName;
            }

            public void setLeagueName(String leagueName) {
                this.leagueName = leagueName;
            }

            public String getMatchDateTime() {
                return matchDateTime;
            }

            public void setMatchDateTime(String matchDateTime) {
                this.matchDateTime = matchDateTime;
            }

            public String getMatchTime() {
                return matchTime;
            }

            public void setMatchTime(String matchTime) {
                this.matchTime = matchTime;
            }

            /**
             * matchesId and playId are stored as plain Strings with no format or emptiness check,
             * so an empty string is kept as given.
             */
            public String getMatchesId() {
                return matchesId;
            }

            public void setMatchesId(String matchesId) {
                this.matchesId = matchesId;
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
