/*
 * Models one JSON response as a tree of plain beans that Gson fills by reflection: a top-level
 * envelope with code, msg and time strings and one DataBean payload, which nests expert,
 * subscription, plan, status and order-list objects, with further lists inside the plan object.
 * Each JSON key is matched to a field name or to a @SerializedName value, and callers then walk
 * the tree through the getters; nothing here computes, converts or validates. No object shares
 * state with another, and getters hand back the stored references, so a list read from a bean is
 * that bean's own list. Keys that are absent or null leave reference fields null and primitive
 * fields at zero, so callers must null-check each level before descending.
 */
package com.valrovo.corelib.http.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson builds this envelope through its implicit no-argument constructor and writes the four
 * fields directly by reflection. The setters are not called during parsing, so any logic added to
 * a setter would not run when a response is read.
 */
public class PlanDetailData {

    /**
     * code, msg and time are stored as raw strings. A JSON number or boolean under these keys is
     * kept as its literal text, and no status check is made here, so deciding whether a reply
     * succeeded is left to whoever reads code.
     */
    private String code;
    /**
     * Stays null when the response has no data key or sends data as null. getData() does not
     * substitute an empty DataBean, so every read through it needs a null check first.
     */
    private DataBean data;
    private String msg;
    private String time;

    /**
     * Returns the text exactly as Gson stored it. A numeric JSON value such as 200 comes back as
     * "200", so a caller must compare against the string form and not the number.
     */
    public String getCode() {
        return code;
    }

    /**
     * May return null, as noted on the field. Calling a getter on the result without a check
     * throws NullPointerException whenever the payload is missing.
     */
    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    /**
     * The setters serve callers that build or edit a bean by hand, for example in tests.
     * Deserialization never goes through them, because Gson writes the fields directly.
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Stores the given reference as it is. Later changes made to the passed DataBean are visible
     * through getData(), because no copy is taken.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Payload object. It is a static nested class, so Gson can create it without an enclosing
     * PlanDetailData instance. Several of its member types are not used by its own fields but are
     * reached by simple name from deeper beans: MatchListBean from OtherOrderListBean and
     * ZjqRecListBean from ContentInfoBean.
     */
    public static class DataBean {

        /**
         * Each field named like a map is a single JSON object, not a Java Map. Gson builds the
         * declared bean type from that object's keys, and a JSON array sent under one of these
         * keys makes parsing fail with an exception.
         */
        private ExpertMapBean expertMap;
        private SubscribeMapBean subscribeMap;
        private MsgMapBean msgMap;
        private PlanInfoBean planInfo;
        /**
         * Filled from a JSON array. Gson reads the element type from the declared generic, so each
         * element becomes an ErBuyOrderListBean. An empty array gives an empty list, while an
         * absent or null key leaves the field null.
         */
        private List<ErBuyOrderListBean> erBuyOrderList;
        private ExpertStatusMapBean expertStatusMap;
        /**
         * Reuses the nested type declared in ExpertDetailData. Any field change in
         * ExpertDetailData.DataBean.BaseMapBean therefore also changes what is parsed under
         * baseMap here.
         */
        private ExpertDetailData.DataBean.BaseMapBean baseMap;

        /**
         * Returns the stored list itself. Adding or removing elements through the returned
         * reference changes this bean's list.
         */
        public List<ErBuyOrderListBean> getErBuyOrderList() {
            return erBuyOrderList;
        }

        /**
         * Keeps the caller's list reference without copying it, so the caller and the bean share
         * one list afterwards.
         */
        public void setErBuyOrderList(List<ErBuyOrderListBean> erBuyOrderList) {
            this.erBuyOrderList = erBuyOrderList;
        }

        /**
         * Returns null when the response has no expertMap object. Callers reading expert fields
         * must check this first.
         */
        public ExpertMapBean getExpertMap() {
            return expertMap;
        }

        public void setExpertMap(ExpertMapBean expertMap) {
            this.expertMap = expertMap;
        }

        public SubscribeMapBean getSubscribeMap() {
            return subscribeMap;
        }

        public void setSubscribeMap(SubscribeMapBean subscribeMap) {
            this.subscribeMap = subscribeMap;
        }

        public MsgMapBean getMsgMap() {
            return msgMap;
        }

        public void setMsgMap(MsgMapBean msgMap) {
            this.msgMap = msgMap;
        }

        /**
         * Returns null when planInfo is absent. Most of the plan fields, and all three plan lists,
         * sit below this object.
         */
        public PlanInfoBean getPlanInfo() {
            return planInfo;
        }

        public void setPlanInfo(PlanInfoBean planInfo) {
            this.planInfo = planInfo;
        }

        public ExpertStatusMapBean getExpertStatusMap() {
            return expertStatusMap;
        }

        public void setExpertStatusMap(ExpertStatusMapBean expertStatusMap) {
            this.expertStatusMap = expertStatusMap;
        }

        /**
         * The return type belongs to ExpertDetailData, so code that handles base data from either
         * response can share one handler.
         */
        public ExpertDetailData.DataBean.BaseMapBean getBaseMap() {
            return baseMap;
        }

        public void setBaseMap(ExpertDetailData.DataBean.BaseMapBean baseMap) {
            this.baseMap = baseMap;
        }

        /**
         * Expert object under data. Every scalar value is a String. Two nested pieces,
         * orderBlogMsg and the label list, use types declared in ExpertDetailData, and allianceMsg
         * is parsed as a separate nested object.
         */
        public static class ExpertMapBean {

            /**
             * expertsName, expertsNickName and nickName are three separate keys filled
             * independently. Nothing here chooses one of them as a fallback when another is empty
             * or null.
             */
            private String expertsName;
            private String expertDes;
            /**
             * headPortrait and headwearUrl are separate keys. An empty or missing one does not
             * fall back to the other.
             */
            private String headPortrait;
            /**
             * Kept as text even if the server sends a number. Gson's string adapter stores a
             * number token such as 1024 as "1024".
             */
            private String userId;
            private String expertsStatus;
            /**
             * label1 and label2 are single strings, held apart from the newLabelList list. Filling
             * one does not affect the other.
             */
            private String label1;
            private String label2;
            private String expertsNickName;
            /**
             * total, totalFans, avgStar, hitRate, totalFocus, awardRate and expertsLevel are
             * Strings even where the JSON may carry numbers. Gson keeps the literal text, for
             * example 0.75 becomes "0.75", so any arithmetic needs a parse by the caller, which
             * fails on non-numeric text.
             */
            private String total;
            private String nickName;
            private String totalFans;
            private String avgStar;
            private String hitRate;
            private String totalFocus;
            private String awardRate;
            private String expertsLevel;
            private String expertDetails;
            /**
             * planningStatus and expertsStatus hold whatever text the server sends. There is no
             * enum or range check, so an unexpected value passes through unchanged.
             */
            private String planningStatus;
            private String expertsIntroduction;
            /**
             * Uses the nested type from ExpertDetailData. A JSON object is expected under
             * orderBlogMsg, and an absent key leaves null.
             */
            private ExpertDetailData.DataBean.OrderBlogMsgBean orderBlogMsg;
            /**
             * The JSON key is newLabelList, because Gson uses the field name under its default
             * naming. The accessors, however, are called getLabelList and setLabelList. Renaming
             * this field would stop the list from being filled, while renaming the accessors has
             * no effect on parsing.
             */
            private List<ExpertDetailData.DataBean.LabelListBean> newLabelList;
            private String headwearUrl;
            /**
             * Parsed as a nested object of type AllianceMsgBean. It is null when the key is
             * absent, just like the same-named fields in PlanInfoBean and OtherOrderListBean,
             * which are filled independently.
             */
            private AllianceMsgBean allianceMsg;

            /**
             * Returns null when there is no alliance object, so a caller must check before reading
             * through it.
             */
            public AllianceMsgBean getAllianceMsg() {
                return allianceMsg;
            }

            public void setAllianceMsg(AllianceMsgBean allianceMsg) {
                this.allianceMsg = allianceMsg;
            }

            public String getHeadwearUrl() {
                return headwearUrl;
            }

            public void setHeadwearUrl(String headwearUrl) {
                this.headwearUrl = headwearUrl;
            }

            public String getExpertsName() {
                return expertsName;
            }

            public void setExpertsName(String expertsName) {
                this.expertsName = expertsName;
            }

            public String getExpertDes() {
                return expertDes;
            }

            public void setExpertDes(String expertDes) {
                this.expertDes = expertDes;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public void setHeadPortrait(String headPortrait) {
                this.headPortrait = headPortrait;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getExpertsStatus() {
                return expertsStatus;
            }

            public void setExpertsStatus(String expertsStatus) {
                this.expertsStatus = expertsStatus;
            }

            public String getLabel1() {
                return label1;
            }

            public void setLabel1(String label1) {
                this.label1 = label1;
            }

            public String getLabel2() {
                return label2;
            }

            public void setLabel2(String label2) {
                this.label2 = label2;
            }

            public String getExpertsNickName() {
                return expertsNickName;
            }

            public void setExpertsNickName(String expertsNickName) {
                this.expertsNickName = expertsNickName;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getTotalFans() {
                return totalFans;
            }

            public void setTotalFans(String totalFans) {
                this.totalFans = totalFans;
            }

            public String getAvgStar() {
                return avgStar;
            }

            public void setAvgStar(String avgStar) {
                this.avgStar = avgStar;
            }

            public String getHitRate() {
                return hitRate;
            }

            public void setHitRate(String hitRate) {
                this.hitRate = hitRate;
            }

            public String getTotalFocus() {
                return totalFocus;
            }

            public void setTotalFocus(String totalFocus) {
                this.totalFocus = totalFocus;
            }

            public String getAwardRate() {
                return awardRate;
            }

            public void setAwardRate(String awardRate) {
                this.awardRate = awardRate;
            }

            public String getExpertsLevel() {
                return expertsLevel;
            }

            public void setExpertsLevel(String expertsLevel) {
                this.expertsLevel = expertsLevel;
            }

            public String getExpertDetails() {
                return expertDetails;
            }

            public void setExpertDetails(String expertDetails) {
                this.expertDetails = expertDetails;
            }

            public String getPlanningStatus() {
                return planningStatus;
            }

            public void setPlanningStatus(String planningStatus) {
                this.planningStatus = planningStatus;
            }

            public String getExpertsIntroduction() {
                return expertsIntroduction;
            }

            public void setExpertsIntroduction(String expertsIntroduction) {
                this.expertsIntroduction = expertsIntroduction;
            }

            /**
             * Returns the shared ExpertDetailData type. The same object reference is returned each
             * time, not a copy.
             */
            public ExpertDetailData.DataBean.OrderBlogMsgBean getOrderBlogMsg() {
                return orderBlogMsg;
            }

            public void setOrderBlogMsg(ExpertDetailData.DataBean.OrderBlogMsgBean orderBlogMsg) {
                this.orderBlogMsg = orderBlogMsg;
            }

            /**
             * Reads the newLabelList field. A null result means the key was absent or null,
             * whereas an empty JSON array gives an empty list.
             */
            public List<ExpertDetailData.DataBean.LabelListBean> getLabelList() {
                return newLabelList;
            }

            /**
             * Writes newLabelList. If the bean is serialized back with Gson, the list appears
             * under the key newLabelList, not labelList.
             */
            public void setLabelList(List<ExpertDetailData.DataBean.LabelListBean> newLabelList) {
                this.newLabelList = newLabelList;
            }
        }

        /**
         * Subscription object under data.subscribeMap, with every value stored as a String.
         * OtherOrderListBean declares its own class with the same simple name and the same fields.
         * That class is a separate Java type, so instances of one cannot be assigned to fields of
         * the other.
         */
        public static class SubscribeMapBean {

            /**
             * Stored as text, so a JSON number such as 9.9 is kept as "9.9" and is not checked or
             * rounded.
             */
            private String price;
            private String newExpireTime;
            /**
             * isSubscribeFlag, isSubscribe and isSubscribeNew are three independent keys. Each
             * keeps its own literal value, and none is derived from the others.
             */
            private String isSubscribeFlag;
            /**
             * subLeftCount and useCountStr are separate strings. Nothing here ties one count to
             * the other or keeps them consistent.
             */
            private String subLeftCount;
            private String useCountStr;
            /**
             * expireTime and newExpireTime are separate keys holding unparsed text. Their format
             * is whatever the sender uses, and no date conversion happens here.
             */
            private String expireTime;
            private String subscribeContent;
            private String subscribeId;
            private String isSubscribe;
            private String isSubscribeNew;
            private String isEnjoy;
            private String buttonStr;
            private String countFlag;
            private String leftTimeStr;
            /**
             * The keys erAgintOrderAvgAmount and erAgintOrderCount match these field names exactly
             * as spelled. Gson matching is case-sensitive, so a key sent with different casing
             * would leave the field null.
             */
            private String erAgintOrderAvgAmount;
            /**
             * This time belongs to this subscription object and is separate from
             * PlanDetailData.time. Each object reads its own time key.
             */
            private String time;
            private String erAgintOrderCount;

            /**
             * Returns the price text as received, or null when it is absent. Parsing it into a
             * number is up to the caller.
             */
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getNewExpireTime() {
                return newExpireTime;
            }

            public void setNewExpireTime(String newExpireTime) {
                this.newExpireTime = newExpireTime;
            }

            public String getIsSubscribeFlag() {
                return isSubscribeFlag;
            }

            public void setIsSubscribeFlag(String isSubscribeFlag) {
                this.isSubscribeFlag = isSubscribeFlag;
            }

            public String getSubLeftCount() {
                return subLeftCount;
            }

            public void setSubLeftCount(String subLeftCount) {
                this.subLeftCount = subLeftCount;
            }

            public String getUseCountStr() {
                return useCountStr;
            }

            public void setUseCountStr(String useCountStr) {
                this.useCountStr = useCountStr;
            }

            public String getExpireTime() {
                return expireTime;
            }

            public void setExpireTime(String expireTime) {
                this.expireTime = expireTime;
            }

            public String getSubscribeContent() {
                return subscribeContent;
            }

            public void setSubscribeContent(String subscribeContent) {
                this.subscribeContent = subscribeContent;
            }

            public String getSubscribeId() {
                return subscribeId;
            }

            public void setSubscribeId(String subscribeId) {
                this.subscribeId = subscribeId;
            }

            /**
             * Returns whatever literal arrived. A JSON boolean true becomes "true" and a number 1
             * becomes "1", so a caller comparing against one of those forms misses the other.
             */
            public String getIsSubscribe() {
                return isSubscribe;
            }

            public void setIsSubscribe(String isSubscribe) {
                this.isSubscribe = isSubscribe;
            }

            public String getIsSubscribeNew() {
                return isSubscribeNew;
            }

            public void setIsSubscribeNew(String isSubscribeNew) {
                this.isSubscribeNew = isSubscribeNew;
            }

            public String getIsEnjoy() {
                return isEnjoy;
            }

            public void setIsEnjoy(String isEnjoy) {
                this.isEnjoy = isEnjoy;
            }

            public String getButtonStr() {
                return buttonStr;
            }

            public void setButtonStr(String buttonStr) {
                this.buttonStr = buttonStr;
            }

            public String getCountFlag() {
                return countFlag;
            }

            public void setCountFlag(String countFlag) {
                this.countFlag = countFlag;
            }

            public String getLeftTimeStr() {
                return leftTimeStr;
            }

            public void setLeftTimeStr(String leftTimeStr) {
                this.leftTimeStr = leftTimeStr;
            }

            public String getErAgintOrderAvgAmount() {
                return erAgintOrderAvgAmount;
            }

            public void setErAgintOrderAvgAmount(String erAgintOrderAvgAmount) {
                this.erAgintOrderAvgAmount = erAgintOrderAvgAmount;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getErAgintOrderCount() {
                return erAgintOrderCount;
            }

            public void setErAgintOrderCount(String erAgintOrderCount) {
                this.erAgintOrderCount = erAgintOrderCount;
            }
        }

        /**
         * Object with a single field. The field name doubles as the JSON key, so the key is
         * resule_content exactly as spelled, and the accessors keep the same spelling.
         */
        public static class MsgMapBean {
            /**
             * Null when the msgMap object lacks this key. It is also null when msgMap itself is
             * absent, in which case getMsgMap() returns null before this is reached.
             */
            private String resule_content;

            /**
             * Returns the stored text, or null. No trimming or default value is applied.
             */
            public String getResule_content() {
                return resule_content;
            }

            public void setResule_content(String resule_content) {
                this.resule_content = resule_content;
            }
        }

        /**
         * The largest object in the payload. Most values are Strings, the three lists
         * appraiseList, contentInfo and otherOrderList get their element types from their
         * generics, and allianceMsg is a nested object. Field names containing underscores, such
         * as is_cut and more_price, are the literal JSON keys.
         */
        public static class PlanInfoBean {

            /**
             * setMealNum and setMealType use a capital M, while setmealId and setmealName use a
             * lowercase m. Gson is case-sensitive, so each field only matches a key spelled with
             * its own casing.
             */
            private String setMealNum;
            /**
             * freeStatus, orderStatus, paidStatus, endStatus, closeStatus and hitStatus are plain
             * strings, not enums. Any value the server sends is kept as it is, including values
             * the app does not expect.
             */
            private String freeStatus;
            private String orderStatus;
            /**
             * is_cut is read together with the order_cut_id, order_cut_price and order_cut_status
             * keys further down. All four are separate strings, and nothing here checks that they
             * agree with each other.
             */
            private String is_cut;
            /**
             * createTime, systemTime, closeTime, betweenTime and dateBefore stay as unparsed text.
             * Any comparison between them needs parsing by the caller in whatever format the
             * server sends.
             */
            private String createTime;
            private String ballType;
            private String forwardExplain;
            /**
             * price, initPrice, discountPrice, vipPric, more_price and vip_minus_price are
             * independent string keys. None is computed from another here, so a displayed
             * difference must be worked out by the caller after parsing.
             */
            private String price;
            /**
             * vipRiceMsg, riceMsg, discountMsg, confidenceMsg and zhuCountMsg are text fields
             * filled as received. An absent key leaves null rather than an empty string.
             */
            private String vipRiceMsg;
            private String initPrice;
            private String zhuCountMsg;
            private String more_price;
            /**
             * systemTime is taken from this object's own key. It is not filled from
             * PlanDetailData.time or from any device clock.
             */
            private String systemTime;
            private String replayContent;
            /**
             * The key is new_user_coupon, with underscores, exactly as the field is named.
             */
            private String new_user_coupon;
            private String discount;
            private String betweenTime;
            private String dateBefore;
            private String bonusRange;
            /**
             * Kept as text, so a count sent as 3 is stored as "3".
             */
            private String matchHitCount;
            private String recommendExplain;
            /**
             * recommendExplain and recommendExplain_new are separate keys. When one is null,
             * nothing here falls back to the other.
             */
            private String recommendExplain_new;
            private String tipsText;
            private String orderType;
            private String paidStatus;
            /**
             * fzDxqFlag, fzBqcFlag and fzBfFlag are plain string flags at plan level. No code in
             * these beans links them to the fzDxq, fzBqc and fzBf fields of each ContentInfoBean.
             */
            private String fzDxqFlag;
            /**
             * Same key as in the subscription objects but a different field. Each object keeps its
             * own copy as parsed from its own part of the JSON.
             */
            private String erAgintOrderId;
            private String sellingPoints;
            private String hitStatus;
            private String closeTime;
            private String doubleSelectFlag;
            private String discountPrice;
            /**
             * isVip, isPayBuy, isBuy and isDiscount are independent string flags. A boolean JSON
             * value is stored as "true" or "false", and a number is stored as its text.
             */
            private String isVip;
            private String erIssue;
            private String isPayBuy;
            private String isDiscount;
            private String setMealType;
            /**
             * The key is sale_out with an underscore. OtherOrderListBean has a field with the same
             * name, which is filled from each list entry, not from this object.
             */
            private String sale_out;
            private String setmealId;
            private String vipMissOut;
            private String userName;
            private String setmealName;
            /**
             * confidenceExponent is stored as text. There is no range check, so any value the
             * server sends is kept.
             */
            private String confidenceExponent;
            private String endStatus;
            private String fzBqcFlag;
            private String denyReason;
            private String passType;
            private String infoSource;
            private String closeStatus;
            private String fzBfFlag;
            private String riceMsg;
            private String discountMsg;
            private String isBuy;
            private String confidenceMsg;
            private String hasContentFlag;
            private String vip_minus_price;
            /**
             * Nested object filled the same way as ExpertMapBean's allianceMsg, but from the
             * planInfo JSON object, so the two may differ or either may be null.
             */
            private AllianceMsgBean allianceMsg;
            /**
             * A JSON array of appraisal entries. The element type comes from the generic, and an
             * absent key leaves null rather than an empty list.
             */
            private List<AppraiseListBean> appraiseList;
            /**
             * Each element becomes a ContentInfoBean. An empty array gives an empty list, and an
             * element sent as JSON null stays a null entry in the list.
             */
            private List<ContentInfoBean> contentInfo;
            /**
             * Entries use OtherOrderListBean, which mixes three field-naming styles. The elements
             * come back in the same order as they appear in the JSON array.
             */
            private List<OtherOrderListBean> otherOrderList;
            private String appraiseButton;
            private String first_order_out_str;
            /**
             * The key isWenDan is matched case-sensitively, exactly as the field is named.
             */
            private String isWenDan;
            // Gson maps this field by its exact name
            private String lcortatzeyrfykcccClassCode;
            /**
             * A plan-level value held apart from the matchResult field of each ContentInfoBean
             * entry. The two are never merged.
             */
            private String matchResult;
            private String order_cut_id;
            private String order_cut_price;
            private String order_cut_status;
            private String recommendTitle;
            /**
             * The key is vipPric exactly as spelled. A key sent as vipPrice would not reach this
             * field.
             */
            private String vipPric;
            /**
             * vip_main_str and vip_str are two text keys, filled independently of each other.
             */
            private String vip_main_str;
            private String vip_str;

            /**
             * Returns the planInfo-level alliance object, or null when it is absent.
             */
            public AllianceMsgBean getAllianceMsg() {
                return allianceMsg;
            }

            public void setAllianceMsg(AllianceMsgBean allianceMsg) {
                this.allianceMsg = allianceMsg;
            }

            public String getSetMealNum() {
                return setMealNum;
            }

            public void setSetMealNum(String setMealNum) {
                this.setMealNum = setMealNum;
            }

            public String getFreeStatus() {
                return freeStatus;
            }

            public void setFreeStatus(String freeStatus) {
                this.freeStatus = freeStatus;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getIs_cut() {
                return is_cut;
            }

            public void setIs_cut(String is_cut) {
                this.is_cut = is_cut;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getBallType() {
                return ballType;
            }

            public void setBallType(String ballType) {
                this.ballType = ballType;
            }

            public String getForwardExplain() {
                return forwardExplain;
            }

            public void setForwardExplain(String forwardExplain) {
                this.forwardExplain = forwardExplain;
            }

            /**
             * Returns the text as received. An absent key gives null and an empty JSON string
             * gives "", so callers must handle both.
             */
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getVipRiceMsg() {
                return vipRiceMsg;
            }

            public void setVipRiceMsg(String vipRiceMsg) {
                this.vipRiceMsg = vipRiceMsg;
            }

            public String getInitPrice() {
                return initPrice;
            }

            public void setInitPrice(String initPrice) {
                this.initPrice = initPrice;
            }

            public String getZhuCountMsg() {
                return zhuCountMsg;
            }

            public void setZhuCountMsg(String zhuCountMsg) {
                this.zhuCountMsg = zhuCountMsg;
            }

            public String getMore_price() {
                return more_price;
            }

            public void setMore_price(String more_price) {
                this.more_price = more_price;
            }

            public String getSystemTime() {
                return systemTime;
            }

            public void setSystemTime(String systemTime) {
                this.systemTime = systemTime;
            }

            public String getReplayContent() {
                return replayContent;
            }

            public void setReplayContent(String replayContent) {
                this.replayContent = replayContent;
            }

            public String getNew_user_coupon() {
                return new_user_coupon;
            }

            public void setNew_user_coupon(String new_user_coupon) {
                this.new_user_coupon = new_user_coupon;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getBetweenTime() {
                return betweenTime;
            }

            public void setBetweenTime(String betweenTime) {
                this.betweenTime = betweenTime;
            }

            public String getDateBefore() {
                return dateBefore;
            }

            public void setDateBefore(String dateBefore) {
                this.dateBefore = dateBefore;
            }

            public String getBonusRange() {
                return bonusRange;
            }

            public void setBonusRange(String bonusRange) {
                this.bonusRange = bonusRange;
            }

            public String getMatchHitCount() {
                return matchHitCount;
            }

            public void setMatchHitCount(String matchHitCount) {
                this.matchHitCount = matchHitCount;
            }

            public String getRecommendExplain() {
                return recommendExplain;
            }

            public void setRecommendExplain(String recommendExplain) {
                this.recommendExplain = recommendExplain;
            }

            public String getRecommendExplain_new() {
                return recommendExplain_new;
            }

            public void setRecommendExplain_new(String recommendExplain_new) {
                this.recommendExplain_new = recommendExplain_new;
            }

            public String getTipsText() {
                return tipsText;
            }

            public void setTipsText(String tipsText) {
                this.tipsText = tipsText;
            }

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public String getPaidStatus() {
                return paidStatus;
            }

            public void setPaidStatus(String paidStatus) {
                this.paidStatus = paidStatus;
            }

            public String getFzDxqFlag() {
                return fzDxqFlag;
            }

            public void setFzDxqFlag(String fzDxqFlag) {
                this.fzDxqFlag = fzDxqFlag;
            }

            public String getErAgintOrderId() {
                return erAgintOrderId;
            }

            public void setErAgintOrderId(String erAgintOrderId) {
                this.erAgintOrderId = erAgintOrderId;
            }

            public String getSellingPoints() {
                return sellingPoints;
            }

            public void setSellingPoints(String sellingPoints) {
                this.sellingPoints = sellingPoints;
            }

            public String getHitStatus() {
                return hitStatus;
            }

            public void setHitStatus(String hitStatus) {
                this.hitStatus = hitStatus;
            }

            public String getCloseTime() {
                return closeTime;
            }

            public void setCloseTime(String closeTime) {
                this.closeTime = closeTime;
            }

            public String getDoubleSelectFlag() {
                return doubleSelectFlag;
            }

            public void setDoubleSelectFlag(String doubleSelectFlag) {
                this.doubleSelectFlag = doubleSelectFlag;
            }

            public String getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(String discountPrice) {
                this.discountPrice = discountPrice;
            }

            public String getIsVip() {
                return isVip;
            }

            public void setIsVip(String isVip) {
                this.isVip = isVip;
            }

            public String getErIssue() {
                return erIssue;
            }

            public void setErIssue(String erIssue) {
                this.erIssue = erIssue;
            }

            public String getIsPayBuy() {
                return isPayBuy;
            }

            public void setIsPayBuy(String isPayBuy) {
                this.isPayBuy = isPayBuy;
            }

            public String getIsDiscount() {
                return isDiscount;
            }

            public void setIsDiscount(String isDiscount) {
                this.isDiscount = isDiscount;
            }

            public String getSetMealType() {
                return setMealType;
            }

            public void setSetMealType(String setMealType) {
                this.setMealType = setMealType;
            }

            public String getSale_out() {
                return sale_out;
            }

            public void setSale_out(String sale_out) {
                this.sale_out = sale_out;
            }

            public String getSetmealId() {
                return setmealId;
            }

            public void setSetmealId(String setmealId) {
                this.setmealId = setmealId;
            }

            public String getVipMissOut() {
                return vipMissOut;
            }

            public void setVipMissOut(String vipMissOut) {
                this.vipMissOut = vipMissOut;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getSetmealName() {
                return setmealName;
            }

            public void setSetmealName(String setmealName) {
                this.setmealName = setmealName;
            }

            public String getConfidenceExponent() {
                return confidenceExponent;
            }

            public void setConfidenceExponent(String confidenceExponent) {
                this.confidenceExponent = confidenceExponent;
            }

            public String getEndStatus() {
                return endStatus;
            }

            public void setEndStatus(String endStatus) {
                this.endStatus = endStatus;
            }

            public String getFzBqcFlag() {
                return fzBqcFlag;
            }

            public void setFzBqcFlag(String fzBqcFlag) {
                this.fzBqcFlag = fzBqcFlag;
            }

            public String getDenyReason() {
                return denyReason;
            }

            public void setDenyReason(String denyReason) {
                this.denyReason = denyReason;
            }

            public String getPassType() {
                return passType;
            }

            public void setPassType(String passType) {
                this.passType = passType;
            }

            public String getInfoSource() {
                return infoSource;
            }

            public void setInfoSource(String infoSource) {
                this.infoSource = infoSource;
            }

            public String getCloseStatus() {
                return closeStatus;
            }

            public void setCloseStatus(String closeStatus) {
                this.closeStatus = closeStatus;
            }

            public String getFzBfFlag() {
                return fzBfFlag;
            }

            public void setFzBfFlag(String fzBfFlag) {
                this.fzBfFlag = fzBfFlag;
            }

            public String getRiceMsg() {
                return riceMsg;
            }

            public void setRiceMsg(String riceMsg) {
                this.riceMsg = riceMsg;
            }

            public String getDiscountMsg() {
                return discountMsg;
            }

            public void setDiscountMsg(String discountMsg) {
                this.discountMsg = discountMsg;
            }

            public String getIsBuy() {
                return isBuy;
            }

            public void setIsBuy(String isBuy) {
                this.isBuy = isBuy;
            }

            public String getConfidenceMsg() {
                return confidenceMsg;
            }

            public void setConfidenceMsg(String confidenceMsg) {
                this.confidenceMsg = confidenceMsg;
            }

            public String getHasContentFlag() {
                return hasContentFlag;
            }

            public void setHasContentFlag(String hasContentFlag) {
                this.hasContentFlag = hasContentFlag;
            }

            public String getVip_minus_price() {
                return vip_minus_price;
            }

            public void setVip_minus_price(String vip_minus_price) {
                this.vip_minus_price = vip_minus_price;
            }

            /**
             * Returns the stored list, or null. An empty JSON array gives an empty list, so
             * callers need to handle both cases.
             */
            public List<AppraiseListBean> getAppraiseList() {
                return appraiseList;
            }

            public void setAppraiseList(List<AppraiseListBean> appraiseList) {
                this.appraiseList = appraiseList;
            }

            /**
             * Returns the stored list reference. Sorting or filtering it in place changes the
             * bean's own data.
             */
            public List<ContentInfoBean> getContentInfo() {
                return contentInfo;
            }

            public void setContentInfo(List<ContentInfoBean> contentInfo) {
                this.contentInfo = contentInfo;
            }

            /**
             * Returns the parsed entries in their JSON order, or null when the key is absent.
             */
            public List<OtherOrderListBean> getOtherOrderList() {
                return otherOrderList;
            }

            public void setOtherOrderList(List<OtherOrderListBean> otherOrderList) {
                this.otherOrderList = otherOrderList;
            }

            public String getAppraiseButton() {
                return appraiseButton;
            }

            public void setAppraiseButton(String appraiseButton) {
                this.appraiseButton = appraiseButton;
            }

            public String getFirst_order_out_str() {
                return first_order_out_str;
            }

            public void setFirst_order_out_str(String first_order_out_str) {
                this.first_order_out_str = first_order_out_str;
            }

            public String getIsWenDan() {
                return isWenDan;
            }

            public void setIsWenDan(String isWenDan) {
                this.isWenDan = isWenDan;
            }

            /**
             * Reads the field lcortatzeyrfykcccClassCode. Under Gson's default naming the JSON key
             * follows the field name, not this accessor's name, so a key named lotteryClassCode in
             * the JSON would not reach it.
             */
            public String getLotteryClassCode() {
                return lcortatzeyrfykcccClassCode;
            }

            /**
             * Writes the same field. Serializing the bean with Gson emits it under the field's own
             * name, not under lotteryClassCode.
             */
            public void setLotteryClassCode(String lotteryClassCode) {
                this.lcortatzeyrfykcccClassCode = lotteryClassCode;
            }

            public String getMatchResult() {
                return matchResult;
            }

            public void setMatchResult(String matchResult) {
                this.matchResult = matchResult;
            }

            public String getOrder_cut_id() {
                return order_cut_id;
            }

            public void setOrder_cut_id(String order_cut_id) {
                this.order_cut_id = order_cut_id;
            }

            public String getOrder_cut_price() {
                return order_cut_price;
            }

            public void setOrder_cut_price(String order_cut_price) {
                this.order_cut_price = order_cut_price;
            }

            public String getOrder_cut_status() {
                return order_cut_status;
            }

            public void setOrder_cut_status(String order_cut_status) {
                this.order_cut_status = order_cut_status;
            }

            public String getRecommendTitle() {
                return recommendTitle;
            }

            public void setRecommendTitle(String recommendTitle) {
                this.recommendTitle = recommendTitle;
            }

            public String getVipPric() {
                return vipPric;
            }

            public void setVipPric(String vipPric) {
                this.vipPric = vipPric;
            }

            public String getVip_main_str() {
                return vip_main_str;
            }

            public void setVip_main_str(String vip_main_str) {
                this.vip_main_str = vip_main_str;
            }

            public String getVip_str() {
                return vip_str;
            }

            public void setVip_str(String vip_str) {
                this.vip_str = vip_str;
            }

            /**
             * One element of planInfo.contentInfo. All scalar values are Strings, and zjqRecList
             * holds DataBean.ZjqRecListBean entries, whose type is found by simple name through
             * the enclosing scopes.
             */
            public static class ContentInfoBean {

                private String awayLogo;
                /**
                 * isMain is stored as text. Whether an entry counts as the main one is decided by
                 * the caller from this raw value.
                 */
                private String isMain;
                private String matchResult;
                /**
                 * leagueId, leagueType, leagueName and leagueLogo are separate keys. A missing id
                 * does not stop the name or logo from being filled.
                 */
                private String leagueId;
                private String zjqHitStatus;
                private String matchTime;
                private String matchStatus;
                private String leagueType;
                /**
                 * home_score, away_score, home_score_live and away_score_live are four separate
                 * keys. Their names use underscores, unlike the camelCase fields around them, and
                 * each is read from its own key.
                 */
                private String home_score;
                /**
                 * odds and rqOdds are text, so a value such as 1.85 is kept as "1.85" without any
                 * rounding.
                 */
                private String odds;
                /**
                 * playId, playTypeCode and playTypeCodeName are separate keys. The name is not
                 * looked up from the code here.
                 */
                private String playId;
                private String homeName;
                private String recommendContent;
                /**
                 * fzDxqHitStatus, fzBqcHitStatus and fzBfHitStatus each pair with their own fz
                 * content field. They are filled independently from the JSON.
                 */
                private String fzDxqHitStatus;
                private String penalty;
                /**
                 * The key is fzDxqHadicap exactly as spelled. Gson will not map a differently
                 * spelled key to this field.
                 */
                private String fzDxqHadicap;
                private String rqOdds;
                /**
                 * The key is recommendexplain with a lowercase e, which differs from
                 * PlanInfoBean's recommendExplain. Because matching is case-sensitive, each only
                 * accepts its own spelling.
                 */
                private String recommendexplain;
                /**
                 * hostRq and rqs are stored as text. A signed number such as -1 keeps its sign as
                 * "-1".
                 */
                private String hostRq;
                private String itemType;
                /**
                 * matchesId and match_id are two distinct keys kept side by side. Neither is
                 * derived from the other.
                 */
                private String matchesId;
                /**
                 * match_status_name is filled separately from matchStatus. The name is not
                 * computed from the status code.
                 */
                private String match_status_name;
                private String rqs;
                private String playTypeCode;
                private String matchesName;
                private String match_id;
                private String fzDxqContent;
                /**
                 * Each element is a DataBean.ZjqRecListBean. An absent key leaves null, and an
                 * empty array gives an empty list.
                 */
                private List<ZjqRecListBean> zjqRecList;
                private String fzBqcHitStatus;
                private String leagueName;
                private String playTypeCodeName;
                /**
                 * guestId and hostId are identifier strings read from their own keys.
                 */
                private String guestId;
                private String awayName;
                private String recHitStatus;
                private String home_score_live;
                private String fzBqcContent;
                /**
                 * recommendContent_new and recommendContent are separate keys. Neither is used as
                 * a fallback for the other here.
                 */
                private String recommendContent_new;
                private String fzBfHitStatus;
                /**
                 * fzBfHitResult is separate from fzBfHitStatus. Both are raw strings.
                 */
                private String fzBfHitResult;
                /**
                 * Stored as text, so a season sent as a number keeps its literal digits.
                 */
                private String season;
                private String hostLogo;
                private String away_score_live;
                private String fzBfContent;
                private String leagueLogo;
                private String away_score;
                private String hostId;

                public String getAwayLogo() {
                    return awayLogo;
                }

                public void setAwayLogo(String awayLogo) {
                    this.awayLogo = awayLogo;
                }

                public String getIsMain() {
                    return isMain;
                }

                public void setIsMain(String isMain) {
                    this.isMain = isMain;
                }

                public String getMatchResult() {
                    return matchResult;
                }

                public void setMatchResult(String matchResult) {
                    this.matchResult = matchResult;
                }

                public String getLeagueId() {
                    return leagueId;
                }

                public void setLeagueId(String leagueId) {
                    this.leagueId = leagueId;
                }

                public String getZjqHitStatus() {
                    return zjqHitStatus;
                }

                public void setZjqHitStatus(String zjqHitStatus) {
                    this.zjqHitStatus = zjqHitStatus;
                }

                public String getMatchTime() {
                    return matchTime;
                }

                public void setMatchTime(String matchTime) {
                    this.matchTime = matchTime;
                }

                public String getMatchStatus() {
                    return matchStatus;
                }

                public void setMatchStatus(String matchStatus) {
                    this.matchStatus = matchStatus;
                }

                public String getLeagueType() {
                    return leagueType;
                }

                public void setLeagueType(String leagueType) {
                    this.leagueType = leagueType;
                }

                public String getHome_score() {
                    return home_score;
                }

                public void setHome_score(String home_score) {
                    this.home_score = home_score;
                }

                public String getOdds() {
                    return odds;
                }

                public void setOdds(String odds) {
                    this.odds = odds;
                }

                public String getPlayId() {
                    return playId;
                }

                public void setPlayId(String playId) {
                    this.playId = playId;
                }

                public String getHomeName() {
                    return homeName;
                }

                public void setHomeName(String homeName) {
                    this.homeName = homeName;
                }

                public String getRecommendContent() {
                    return recommendContent;
                }

                public void setRecommendContent(String recommendContent) {
                    this.recommendContent = recommendContent;
                }

                public String getFzDxqHitStatus() {
                    return fzDxqHitStatus;
                }

                public void setFzDxqHitStatus(String fzDxqHitStatus) {
                    this.fzDxqHitStatus = fzDxqHitStatus;
                }

                public String getPenalty() {
                    return penalty;
                }

                public void setPenalty(String penalty) {
                    this.penalty = penalty;
                }

                public String getFzDxqHadicap() {
                    return fzDxqHadicap;
                }

                public void setFzDxqHadicap(String fzDxqHadicap) {
                    this.fzDxqHadicap = fzDxqHadicap;
                }

                public String getRqOdds() {
                    return rqOdds;
                }

                public void setRqOdds(String rqOdds) {
                    this.rqOdds = rqOdds;
                }

                public String getRecommendexplain() {
                    return recommendexplain;
                }

                public void setRecommendexplain(String recommendexplain) {
                    this.recommendexplain = recommendexplain;
                }

                public String getHostRq() {
                    return hostRq;
                }

                public void setHostRq(String hostRq) {
                    this.hostRq = hostRq;
                }

                public String getItemType() {
                    return itemType;
                }

                public void setItemType(String itemType) {
                    this.itemType = itemType;
                }

                public String getMatchesId() {
                    return matchesId;
                }

                public void setMatchesId(String matchesId) {
                    this.matchesId = matchesId;
                }

                public String getMatch_status_name() {
                    return match_status_name;
                }

                public void setMatch_status_name(String match_status_name) {
                    this.match_status_name = match_status_name;
                }

                public String getRqs() {
                    return rqs;
                }

                public void setRqs(String rqs) {
                    this.rqs = rqs;
                }

                public String getPlayTypeCode() {
                    return playTypeCode;
                }

                public void setPlayTypeCode(String playTypeCode) {
                    this.playTypeCode = playTypeCode;
                }

                public String getMatchesName() {
                    return matchesName;
                }

                public void setMatchesName(String matchesName) {
                    this.matchesName = matchesName;
                }

                public String getMatch_id() {
                    return match_id;
                }

                public void setMatch_id(String match_id) {
                    this.match_id = match_id;
                }

                public String getFzDxqContent() {
                    return fzDxqContent;
                }

                public void setFzDxqContent(String fzDxqContent) {
                    this.fzDxqContent = fzDxqContent;
                }

                /**
                 * Returns the stored list, which may be null, empty or populated.
                 */
                public List<ZjqRecListBean> getZjqRecList() {
                    return zjqRecList;
                }

                public void setZjqRecList(List<ZjqRecListBean> zjqRecList) {
                    this.zjqRecList = zjqRecList;
                }

                public String getFzBqcHitStatus() {
                    return fzBqcHitStatus;
                }

                public void setFzBqcHitStatus(String fzBqcHitStatus) {
                    this.fzBqcHitStatus = fzBqcHitStatus;
                }

                public String getLeagueName() {
                    return leagueName;
                }

                public void setLeagueName(String leagueName) {
                    this.leagueName = leagueName;
                }

                public String getPlayTypeCodeName() {
                    return playTypeCodeName;
                }

                public void setPlayTypeCodeName(String playTypeCodeName) {
                    this.playTypeCodeName = playTypeCodeName;
                }

                public String getGuestId() {
                    return guestId;
                }

                public void setGuestId(String guestId) {
                    this.guestId = guestId;
                }

                public String getAwayName() {
                    return awayName;
                }

                public void setAwayName(String awayName) {
                    this.awayName = awayName;
                }

                public String getRecHitStatus() {
                    return recHitStatus;
                }

                public void setRecHitStatus(String recHitStatus) {
                    this.recHitStatus = recHitStatus;
                }

                public String getHome_score_live() {
                    return home_score_live;
                }

                public void setHome_score_live(String home_score_live) {
                    this.home_score_live = home_score_live;
                }

                public String getFzBqcContent() {
                    return fzBqcContent;
                }

                public void setFzBqcContent(String fzBqcContent) {
                    this.fzBqcContent = fzBqcContent;
                }

                public String getRecommendContent_new() {
                    return recommendContent_new;
                }

                public void setRecommendContent_new(String recommendContent_new) {
                    this.recommendContent_new = recommendContent_new;
                }

                public String getFzBfHitStatus() {
                    return fzBfHitStatus;
                }

                public void setFzBfHitStatus(String fzBfHitStatus) {
                    this.fzBfHitStatus = fzBfHitStatus;
                }

                public String getFzBfHitResult() {
                    return fzBfHitResult;
                }

                public void setFzBfHitResult(String fzBfHitResult) {
                    this.fzBfHitResult = fzBfHitResult;
                }

                public String getSeason() {
                    return season;
                }

                public void setSeason(String season) {
                    this.season = season;
                }

                public String getHostLogo() {
                    return hostLogo;
                }

                public void setHostLogo(String hostLogo) {
                    this.hostLogo = hostLogo;
                }

                public String getAway_score_live() {
                    return away_score_live;
                }

                public void setAway_score_live(String away_score_live) {
                    this.away_score_live = away_score_live;
                }

                public String getFzBfContent() {
                    return fzBfContent;
                }

                public void setFzBfContent(String fzBfContent) {
                    this.fzBfContent = fzBfContent;
                }

                public String getLeagueLogo() {
                    return leagueLogo;
                }

                public void setLeagueLogo(String leagueLogo) {
                    this.leagueLogo = leagueLogo;
                }

                public String getAway_score() {
                    return away_score;
                }

                public void setAway_score(String away_score) {
                    this.away_score = away_score;
                }

                public String getHostId() {
                    return hostId;
                }

                public void setHostId(String hostId) {
                    this.hostId = hostId;
                }
            }

            public static class OtherOrderListBean {

                /**
                 * These upper-case fields carry the JSON key directly as their name and need no
                 * annotation. Matching is case-sensitive, so AWAY_NAME2 matches only the key
                 * AWAY_NAME2.
                 */
                private String AWAY_NAME2;
                private String HIT_STATUS;
                private String HOME_NAME2;
                private String ITEM_TYPE1;
                private String LEAGUE_NAME2;
                private String MATCHES_ID2;
                private String MATCH_DATA_TIME2;
                /**
                 * The annotation supplies the exact key, because the field name aWAY_LOGO1 differs
                 * from AWAY_LOGO1 in its first letter. Without it, Gson would look for aWAY_LOGO1
                 * and leave this field null.
                 */
                @SerializedName("AWAY_LOGO1")
                private String aWAY_LOGO1;
                @SerializedName("AWAY_NAME1")
                private String aWAY_NAME1;
                /**
                 * A nested object per list entry, independent of the plan-level allianceMsg and
                 * the expert-level allianceMsg.
                 */
                private AllianceMsgBean allianceMsg;
                private String awardRate;
                @SerializedName("BASKET_ASIAN_FLAG")
                private String bASKET_ASIAN_FLAG;
                /**
                 * biaoStatus, rangStatus and yapanStatus are plain text flags read from their own
                 * keys.
                 */
                private String biaoStatus;
                private String bonusTime;
                /**
                 * The key is buy_status with an underscore. It is unrelated to the isBuy field of
                 * PlanInfoBean.
                 */
                private String buy_status;
                @SerializedName("CLOSE_STATUS")
                private String cLOSE_STATUS;
                @SerializedName("CLOSE_TIME")
                private String cLOSE_TIME;
                @SerializedName("CREATE_TIME")
                private String cREATE_TIME;
                @SerializedName("DATE_BEFORE")
                private String dATE_BEFORE;
                @SerializedName("DISCOUNT")
                private String dISCOUNT;
                private String discountMsg;
                /**
                 * Maps to the key ER_AGINT_ORDER_ID. The camelCase erAgintOrderId further down
                 * reads a different key, so an entry can carry either, both or neither.
                 */
                @SerializedName("ER_AGINT_ORDER_ID")
                private String eR_AGINT_ORDER_ID;
                @SerializedName("ER_ISSUE")
                private String eR_ISSUE;
                /**
                 * The EXPERTS_* keys are upper-case variants, while expertDes and expertsName in
                 * camelCase are separate keys in the same object, each filled only from its own
                 * key.
                 */
                @SerializedName("EXPERTS_CLASS_CODE")
                private String eXPERTS_CLASS_CODE;
                @SerializedName("EXPERTS_LABEL1")
                private String eXPERTS_LABEL1;
                @SerializedName("EXPERTS_LABEL2")
                private String eXPERTS_LABEL2;
                @SerializedName("EXPERTS_NAME")
                private String eXPERTS_NAME;
                @SerializedName("EXPERTS_NICK_NAME")
                private String eXPERTS_NICK_NAME;
                /**
                 * The key is erAgintOrderId. It is distinct from ER_AGINT_ORDER_ID, so a reader
                 * must choose which of the two to use.
                 */
                private String erAgintOrderId;
                private String expertDes;
                private String expertsName;
                /**
                 * FINAL_WEIGHT and the other *_WEIGHT keys are stored as text. A value such as 0.5
                 * is kept as "0.5".
                 */
                @SerializedName("FINAL_WEIGHT")
                private String fINAL_WEIGHT;
                /**
                 * FIVE_HIT_COUNT and FIVE_RECOMMEND_COUNT are separate string counts. No hit rate
                 * is derived from them here.
                 */
                @SerializedName("FIVE_HIT_COUNT")
                private String fIVE_HIT_COUNT;
                @SerializedName("FIVE_RECOMMEND_COUNT")
                private String fIVE_RECOMMEND_COUNT;
                @SerializedName("FREE_STATUS")
                private String fREE_STATUS;
                private String fzTitle;
                @SerializedName("HEAD_PORTRAIT")
                private String hEAD_PORTRAIT;
                @SerializedName("HOME_LOGO1")
                private String hOME_LOGO1;
                @SerializedName("HOME_NAME1")
                private String hOME_NAME1;
                /**
                 * headPortraitPendant, headwearUrl and HEAD_PORTRAIT are three separate keys.
                 * Filling one leaves the others untouched.
                 */
                private String headPortraitPendant;
                private String headwearUrl;
                private String hitRate;
                /**
                 * Maps the key IS_NEW. The value is stored as text, so a boolean true becomes
                 * "true".
                 */
                @SerializedName("IS_NEW")
                private String iS_NEW;
                private String initPrice;
                private String isDiscount;
                private String isSale;
                private String isSubscribe;
                private String isWenDan;
                /**
                 * The key is is_user_vip. It is separate from the isVip field of PlanInfoBean.
                 */
                private String is_user_vip;
                private String keep_red;
                @SerializedName("LEAGUE_HIT")
                private String lEAGUE_HIT;
                @SerializedName("LEAGUE_HIT_WEIGHT")
                private String lEAGUE_HIT_WEIGHT;
                @SerializedName("LEAGUE_NAME1")
                private String lEAGUE_NAME1;
                /**
                 * The key is LOTTEY_CLASS_CODE as written. It sits beside labelClassCode and the
                 * lcortatzeyrfykcccClassCode field, and all three are separate keys.
                 */
                @SerializedName("LOTTEY_CLASS_CODE")
                private String lOTTEY_CLASS_CODE;
                private String labelClassCode;
                /**
                 * Here the key is labelList, matching the field name, whereas ExpertMapBean stores
                 * the same element type under newLabelList.
                 */
                private List<ExpertDetailData.DataBean.LabelListBean> labelList;
                // Gson maps this field by its exact name
                private String lcortatzeyrfykcccClassCode;
                /**
                 * The suffix-1 fields need annotations because of their lowercase first letter,
                 * while the suffix-2 fields declared at the top need none. Both forms end up
                 * matching upper-case keys such as MATCHES_ID1 and MATCHES_ID2.
                 */
                @SerializedName("MATCHES_ID1")
                private String mATCHES_ID1;
                @SerializedName("MATCH_DATA_TIME1")
                private String mATCH_DATA_TIME1;
                @SerializedName("MATCH_DATE1")
                private String mATCH_DATE1;
                @SerializedName("MATCH_STATUS1")
                private String mATCH_STATUS1;
                @SerializedName("MATCH_TIME1")
                private String mATCH_TIME1;
                private String matchHitCount;
                /**
                 * The element type resolves to DataBean.MatchListBean, because no member class of
                 * that name is declared inside OtherOrderListBean.
                 */
                private List<MatchListBean> matchList;
                @SerializedName("NEW_STAR")
                private String nEW_STAR;
                @SerializedName("ON_SALE_COUNT")
                private String oN_SALE_COUNT;
                @SerializedName("ORDER_TYPE")
                private String oRDER_TYPE;
                @SerializedName("OVERALL")
                private String oVERALL;
                /**
                 * orderType and ORDER_TYPE are different keys, and Gson fills each one only from
                 * its own key.
                 */
                private String orderType;
                private String originalPrice;
                @SerializedName("PLAY_ID1")
                private String pLAY_ID1;
                @SerializedName("PLAY_TYPE_CODE")
                private String pLAY_TYPE_CODE;
                @SerializedName("PRICE")
                private String pRICE;
                private String playTypeCodeMsg;
                /**
                 * prize, salePrize, originalPrice, initPrice and PRICE are all separate string
                 * keys. Nothing computes one from another.
                 */
                private String prize;
                /**
                 * The keys RECENT_20_RAWARD_RATE and SAMLL_PIC_URI must be sent spelled exactly as
                 * written in their annotations.
                 */
                @SerializedName("RECENT_20_HIT_RATE")
                private String rECENT_20_HIT_RATE;
                @SerializedName("RECENT_20_RAWARD_RATE")
                private String rECENT_20_RAWARD_RATE;
                @SerializedName("RECENT_RECORD")
                private String rECENT_RECORD;
                @SerializedName("RECENT_RECORD_WEIGHT")
                private String rECENT_RECORD_WEIGHT;
                @SerializedName("RECOMMEND_COMMENT")
                private String rECOMMEND_COMMENT;
                @SerializedName("RECOMMEND_EXPLAIN")
                private String rECOMMEND_EXPLAIN;
                @SerializedName("RECOMMEND_TITLE")
                private String rECOMMEND_TITLE;
                @SerializedName("RED_NUM")
                private String rED_NUM;
                @SerializedName("RED_NUM_WEIGHT")
                private String rED_NUM_WEIGHT;
                private String rangStatus;
                private String riceMsg;
                @SerializedName("SALE_TOTAL_COUNT")
                private String sALE_TOTAL_COUNT;
                @SerializedName("SAMLL_PIC_URI")
                private String sAMLL_PIC_URI;
                @SerializedName("SOURCE")
                private String sOURCE;
                @SerializedName("STAR")
                private String sTAR;
                private String salePrize;
                private String sale_out;
                /**
                 * Maps the mixed-case key SeasonPay. A key sent as SEASONPAY or seasonPay would
                 * leave this field null.
                 */
                @SerializedName("SeasonPay")
                private String seasonPay;
                /**
                 * A primitive int, so it is 0 when the key is absent or null. Gson also accepts a
                 * quoted integer such as "2" and stores 2, while text like "abc" or a fraction
                 * like 2.5 makes parsing throw JsonSyntaxException.
                 */
                private int showType;
                /**
                 * The type resolves to OtherOrderListBean.SubscribeMapBean, because the member
                 * class declared below shadows DataBean.SubscribeMapBean. Objects from the two
                 * getters are therefore not assignable to each other.
                 */
                private SubscribeMapBean subscribeMap;
                private String subscribe_type;
                private String subscribe_type_str;
                @SerializedName("TOP_RED_NUM")
                private String tOP_RED_NUM;
                @SerializedName("TOP_RED_NUM_WEIGHT")
                private String tOP_RED_NUM_WEIGHT;
                @SerializedName("TREND")
                private String tREND;
                private String total;
                private String totalErCount;
                private String totalFans;
                private String totalSellCount;
                private String userIdentity;
                /**
                 * The key VIP_MISS_OUT is separate from the camelCase vipMissOut that follows. An
                 * entry may fill either one or both.
                 */
                @SerializedName("VIP_MISS_OUT")
                private String vIP_MISS_OUT;
                private String vipMissOut;
                private String vipRiceMsg;
                private String vip_minus_price;
                private String vip_price;
                private String vip_str;
                /**
                 * A primitive double, so an absent or null key reads as 0.0, which cannot be told
                 * apart from a real zero. A quoted number such as "0.35" parses to 0.35, while
                 * non-numeric text makes parsing fail.
                 */
                @SerializedName("WEEKRATE")
                private double wEEKRATE;
                private String yapanStatus;

                /**
                 * The accessor names follow the upper-case JSON keys, but Gson ignores accessors,
                 * so renaming a getter here has no effect on parsing.
                 */
                public String getAWAY_LOGO1() {
                    return aWAY_LOGO1;
                }

                public void setAWAY_LOGO1(String aWAY_LOGO1) {
                    this.aWAY_LOGO1 = aWAY_LOGO1;
                }

                public String getAWAY_NAME1() {
                    return aWAY_NAME1;
                }

                public void setAWAY_NAME1(String aWAY_NAME1) {
                    this.aWAY_NAME1 = aWAY_NAME1;
                }

                public String getAWAY_NAME2() {
                    return AWAY_NAME2;
                }

                public void setAWAY_NAME2(String AWAY_NAME2) {
                    this.AWAY_NAME2 = AWAY_NAME2;
                }

                public AllianceMsgBean getAllianceMsg() {
                    return allianceMsg;
                }

                public void setAllianceMsg(AllianceMsgBean allianceMsg) {
                    this.allianceMsg = allianceMsg;
                }

                public String getAwardRate() {
                    return awardRate;
                }

                public void setAwardRate(String awardRate) {
                    this.awardRate = awardRate;
                }

                public String getBASKET_ASIAN_FLAG() {
                    return bASKET_ASIAN_FLAG;
                }

                public void setBASKET_ASIAN_FLAG(String bASKET_ASIAN_FLAG) {
                    this.bASKET_ASIAN_FLAG = bASKET_ASIAN_FLAG;
                }

                public String getBiaoStatus() {
                    return biaoStatus;
                }

                public void setBiaoStatus(String biaoStatus) {
                    this.biaoStatus = biaoStatus;
                }

                public String getBonusTime() {
                    return bonusTime;
                }

                public void setBonusTime(String bonusTime) {
                    this.bonusTime = bonusTime;
                }

                public String getBuy_status() {
                    return buy_status;
                }

                public void setBuy_status(String buy_status) {
                    this.buy_status = buy_status;
                }

                public String getCLOSE_STATUS() {
                    return cLOSE_STATUS;
                }

                public void setCLOSE_STATUS(String cLOSE_STATUS) {
                    this.cLOSE_STATUS = cLOSE_STATUS;
                }

                public String getCLOSE_TIME() {
                    return cLOSE_TIME;
                }

                public void setCLOSE_TIME(String cLOSE_TIME) {
                    this.cLOSE_TIME = cLOSE_TIME;
                }

                public String getCREATE_TIME() {
                    return cREATE_TIME;
                }

                public void setCREATE_TIME(String cREATE_TIME) {
                    this.cREATE_TIME = cREATE_TIME;
                }

                public String getDATE_BEFORE() {
                    return dATE_BEFORE;
                }

                public void setDATE_BEFORE(String dATE_BEFORE) {
                    this.dATE_BEFORE = dATE_BEFORE;
                }

                public String getDISCOUNT() {
                    return dISCOUNT;
                }

                public void setDISCOUNT(String dISCOUNT) {
                    this.dISCOUNT = dISCOUNT;
                }

                public String getDiscountMsg() {
                    return discountMsg;
                }

                public void setDiscountMsg(String discountMsg) {
                    this.discountMsg = discountMsg;
                }

                public String getER_AGINT_ORDER_ID() {
                    return eR_AGINT_ORDER_ID;
                }

                public void setER_AGINT_ORDER_ID(String eR_AGINT_ORDER_ID) {
                    this.eR_AGINT_ORDER_ID = eR_AGINT_ORDER_ID;
                }

                public String getER_ISSUE() {
                    return eR_ISSUE;
                }

                public void setER_ISSUE(String eR_ISSUE) {
                    this.eR_ISSUE = eR_ISSUE;
                }

                public String getEXPERTS_CLASS_CODE() {
                    return eXPERTS_CLASS_CODE;
                }

                public void setEXPERTS_CLASS_CODE(String eXPERTS_CLASS_CODE) {
                    this.eXPERTS_CLASS_CODE = eXPERTS_CLASS_CODE;
                }

                public String getEXPERTS_LABEL1() {
                    return eXPERTS_LABEL1;
                }

                public void setEXPERTS_LABEL1(String eXPERTS_LABEL1) {
                    this.eXPERTS_LABEL1 = eXPERTS_LABEL1;
                }

                public String getEXPERTS_LABEL2() {
                    return eXPERTS_LABEL2;
                }

                public void setEXPERTS_LABEL2(String eXPERTS_LABEL2) {
                    this.eXPERTS_LABEL2 = eXPERTS_LABEL2;
                }

                public String getEXPERTS_NAME() {
                    return eXPERTS_NAME;
                }

                public void setEXPERTS_NAME(String eXPERTS_NAME) {
                    this.eXPERTS_NAME = eXPERTS_NAME;
                }

                public String getEXPERTS_NICK_NAME() {
                    return eXPERTS_NICK_NAME;
                }

                public void setEXPERTS_NICK_NAME(String eXPERTS_NICK_NAME) {
                    this.eXPERTS_NICK_NAME = eXPERTS_NICK_NAME;
                }

                public String getErAgintOrderId() {
                    return erAgintOrderId;
                }

                public void setErAgintOrderId(String erAgintOrderId) {
                    this.erAgintOrderId = erAgintOrderId;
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

                public String getFINAL_WEIGHT() {
                    return fINAL_WEIGHT;
                }

                public void setFINAL_WEIGHT(String fINAL_WEIGHT) {
                    this.fINAL_WEIGHT = fINAL_WEIGHT;
                }

                public String getFIVE_HIT_COUNT() {
                    return fIVE_HIT_COUNT;
                }

                public void setFIVE_HIT_COUNT(String fIVE_HIT_COUNT) {
                    this.fIVE_HIT_COUNT = fIVE_HIT_COUNT;
                }

                public String getFIVE_RECOMMEND_COUNT() {
                    return fIVE_RECOMMEND_COUNT;
                }

                public void setFIVE_RECOMMEND_COUNT(String fIVE_RECOMMEND_COUNT) {
                    this.fIVE_RECOMMEND_COUNT = fIVE_RECOMMEND_COUNT;
                }

                public String getFREE_STATUS() {
                    return fREE_STATUS;
                }

                public void setFREE_STATUS(String fREE_STATUS) {
                    this.fREE_STATUS = fREE_STATUS;
                }

                public String getFzTitle() {
                    return fzTitle;
                }

                public void setFzTitle(String fzTitle) {
                    this.fzTitle = fzTitle;
                }

                public String getHEAD_PORTRAIT() {
                    return hEAD_PORTRAIT;
                }

                public void setHEAD_PORTRAIT(String hEAD_PORTRAIT) {
                    this.hEAD_PORTRAIT = hEAD_PORTRAIT;
                }

                public String getHIT_STATUS() {
                    return HIT_STATUS;
                }

                public void setHIT_STATUS(String HIT_STATUS) {
                    this.HIT_STATUS = HIT_STATUS;
                }

                public String getHOME_LOGO1() {
                    return hOME_LOGO1;
                }

                public void setHOME_LOGO1(String hOME_LOGO1) {
                    this.hOME_LOGO1 = hOME_LOGO1;
                }

                public String getHOME_NAME1() {
                    return hOME_NAME1;
                }

                public void setHOME_NAME1(String hOME_NAME1) {
                    this.hOME_NAME1 = hOME_NAME1;
                }

                public String getHOME_NAME2() {
                    return HOME_NAME2;
                }

                public void setHOME_NAME2(String HOME_NAME2) {
                    this.HOME_NAME2 = HOME_NAME2;
                }

                public String getHeadPortraitPendant() {
                    return headPortraitPendant;
                }

                public void setHeadPortraitPendant(String headPortraitPendant) {
                    this.headPortraitPendant = headPortraitPendant;
                }

                public String getHeadwearUrl() {
                    return headwearUrl;
                }

                public void setHeadwearUrl(String headwearUrl) {
                    this.headwearUrl = headwearUrl;
                }

                public String getHitRate() {
                    return hitRate;
                }

                public void setHitRate(String hitRate) {
                    this.hitRate = hitRate;
                }

                public String getIS_NEW() {
                    return iS_NEW;
                }

                public void setIS_NEW(String iS_NEW) {
                    this.iS_NEW = iS_NEW;
                }

                public String getITEM_TYPE1() {
                    return ITEM_TYPE1;
                }

                public void setITEM_TYPE1(String ITEM_TYPE1) {
                    this.ITEM_TYPE1 = ITEM_TYPE1;
                }

                public String getInitPrice() {
                    return initPrice;
                }

                public void setInitPrice(String initPrice) {
                    this.initPrice = initPrice;
                }

                public String getIsDiscount() {
                    return isDiscount;
                }

                public void setIsDiscount(String isDiscount) {
                    this.isDiscount = isDiscount;
                }

                public String getIsSale() {
                    return isSale;
                }

                public void setIsSale(String isSale) {
                    this.isSale = isSale;
                }

                public String getIsSubscribe() {
                    return isSubscribe;
                }

                public void setIsSubscribe(String isSubscribe) {
                    this.isSubscribe = isSubscribe;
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

                public String getKeep_red() {
                    return keep_red;
                }

                public void setKeep_red(String keep_red) {
                    this.keep_red = keep_red;
                }

                public String getLEAGUE_HIT() {
                    return lEAGUE_HIT;
                }

                public void setLEAGUE_HIT(String lEAGUE_HIT) {
                    this.lEAGUE_HIT = lEAGUE_HIT;
                }

                public String getLEAGUE_HIT_WEIGHT() {
                    return lEAGUE_HIT_WEIGHT;
                }

                public void setLEAGUE_HIT_WEIGHT(String lEAGUE_HIT_WEIGHT) {
                    this.lEAGUE_HIT_WEIGHT = lEAGUE_HIT_WEIGHT;
                }

                public String getLEAGUE_NAME1() {
                    return lEAGUE_NAME1;
                }

                public void setLEAGUE_NAME1(String lEAGUE_NAME1) {
                    this.lEAGUE_NAME1 = lEAGUE_NAME1;
                }

                public String getLEAGUE_NAME2() {
                    return LEAGUE_NAME2;
                }

                public void setLEAGUE_NAME2(String LEAGUE_NAME2) {
                    this.LEAGUE_NAME2 = LEAGUE_NAME2;
                }

                public String getLOTTEY_CLASS_CODE() {
                    return lOTTEY_CLASS_CODE;
                }

                public void setLOTTEY_CLASS_CODE(String lOTTEY_CLASS_CODE) {
                    this.lOTTEY_CLASS_CODE = lOTTEY_CLASS_CODE;
                }

                public String getLabelClassCode() {
                    return labelClassCode;
                }

                public void setLabelClassCode(String labelClassCode) {
                    this.labelClassCode = labelClassCode;
                }

                public List<ExpertDetailData.DataBean.LabelListBean> getLabelList() {
                    return labelList;
                }

                public void setLabelList(List<ExpertDetailData.DataBean.LabelListBean> labelList) {
                    this.labelList = labelList;
                }

                public String getLotteryClassCode() {
                    return lcortatzeyrfykcccClassCode;
                }

                public void setLotteryClassCode(String lotteryClassCode) {
                    this.lcortatzeyrfykcccClassCode = lotteryClassCode;
                }

                public String getMATCHES_ID1() {
                    return mATCHES_ID1;
                }

                public void setMATCHES_ID1(String mATCHES_ID1) {
                    this.mATCHES_ID1 = mATCHES_ID1;
                }

                public String getMATCHES_ID2() {
                    return MATCHES_ID2;
                }

                public void setMATCHES_ID2(String MATCHES_ID2) {
                    this.MATCHES_ID2 = MATCHES_ID2;
                }

                public String getMATCH_DATA_TIME1() {
                    return mATCH_DATA_TIME1;
                }

                public void setMATCH_DATA_TIME1(String mATCH_DATA_TIME1) {
                    this.mATCH_DATA_TIME1 = mATCH_DATA_TIME1;
                }

                public String getMATCH_DATA_TIME2() {
                    return MATCH_DATA_TIME2;
                }

                public void setMATCH_DATA_TIME2(String MATCH_DATA_TIME2) {
                    this.MATCH_DATA_TIME2 = MATCH_DATA_TIME2;
                }

                public String getMATCH_DATE1() {
                    return mATCH_DATE1;
                }

                public void setMATCH_DATE1(String mATCH_DATE1) {
                    this.mATCH_DATE1 = mATCH_DATE1;
                }

                public String getMATCH_STATUS1() {
                    return mATCH_STATUS1;
                }

                public void setMATCH_STATUS1(String mATCH_STATUS1) {
                    this.mATCH_STATUS1 = mATCH_STATUS1;
                }

                public String getMATCH_TIME1() {
                    return mATCH_TIME1;
                }

                public void setMATCH_TIME1(String mATCH_TIME1) {
                    this.mATCH_TIME1 = mATCH_TIME1;
                }

                public String getMatchHitCount() {
                    return matchHitCount;
                }

                public void setMatchHitCount(String matchHitCount) {
                    this.matchHitCount = matchHitCount;
                }

                public List<MatchListBean> getMatchList() {
                    return matchList;
                }

                public void setMatchList(List<MatchListBean> matchList) {
                    this.matchList = matchList;
                }

                public String getNEW_STAR() {
                    return nEW_STAR;
                }

                public void setNEW_STAR(String nEW_STAR) {
                    this.nEW_STAR = nEW_STAR;
                }

                public String getON_SALE_COUNT() {
                    return oN_SALE_COUNT;
                }

                public void setON_SALE_COUNT(String oN_SALE_COUNT) {
                    this.oN_SALE_COUNT = oN_SALE_COUNT;
                }

                public String getORDER_TYPE() {
                    return oRDER_TYPE;
                }

                public void setORDER_TYPE(String oRDER_TYPE) {
                    this.oRDER_TYPE = oRDER_TYPE;
                }

                public String getOVERALL() {
                    return oVERALL;
                }

                public void setOVERALL(String oVERALL) {
                    this.oVERALL = oVERALL;
                }

                public String getOrderType() {
                    return orderType;
                }

                public void setOrderType(String orderType) {
                    this.orderType = orderType;
                }

                public String getOriginalPrice() {
                    return originalPrice;
                }

                public void setOriginalPrice(String originalPrice) {
                    this.originalPrice = originalPrice;
                }

                public String getPLAY_ID1() {
                    return pLAY_ID1;
                }

                public void setPLAY_ID1(String pLAY_ID1) {
                    this.pLAY_ID1 = pLAY_ID1;
                }

                public String getPLAY_TYPE_CODE() {
                    return pLAY_TYPE_CODE;
                }

                public void setPLAY_TYPE_CODE(String pLAY_TYPE_CODE) {
                    this.pLAY_TYPE_CODE = pLAY_TYPE_CODE;
                }

                public String getPRICE() {
                    return pRICE;
                }

                public void setPRICE(String pRICE) {
                    this.pRICE = pRICE;
                }

                public String getPlayTypeCodeMsg() {
                    return playTypeCodeMsg;
                }

                public void setPlayTypeCodeMsg(String playTypeCodeMsg) {
                    this.playTypeCodeMsg = playTypeCodeMsg;
                }

                public String getPrize() {
                    return prize;
                }

                public void setPrize(String prize) {
                    this.prize = prize;
                }

                public String getRECENT_20_HIT_RATE() {
                    return rECENT_20_HIT_RATE;
                }

                public void setRECENT_20_HIT_RATE(String rECENT_20_HIT_RATE) {
                    this.rECENT_20_HIT_RATE = rECENT_20_HIT_RATE;
                }

                public String getRECENT_20_RAWARD_RATE() {
                    return rECENT_20_RAWARD_RATE;
                }

                public void setRECENT_20_RAWARD_RATE(String rECENT_20_RAWARD_RATE) {
                    this.rECENT_20_RAWARD_RATE = rECENT_20_RAWARD_RATE;
                }

                public String getRECENT_RECORD() {
                    return rECENT_RECORD;
                }

                public void setRECENT_RECORD(String rECENT_RECORD) {
                    this.rECENT_RECORD = rECENT_RECORD;
                }

                public String getRECENT_RECORD_WEIGHT() {
                    return rECENT_RECORD_WEIGHT;
                }

                public void setRECENT_RECORD_WEIGHT(String rECENT_RECORD_WEIGHT) {
                    this.rECENT_RECORD_WEIGHT = rECENT_RECORD_WEIGHT;
                }

                public String getRECOMMEND_COMMENT() {
                    return rECOMMEND_COMMENT;
                }

                public void setRECOMMEND_COMMENT(String rECOMMEND_COMMENT) {
                    this.rECOMMEND_COMMENT = rECOMMEND_COMMENT;
                }

                public String getRECOMMEND_EXPLAIN() {
                    return rECOMMEND_EXPLAIN;
                }

                public void setRECOMMEND_EXPLAIN(String rECOMMEND_EXPLAIN) {
                    this.rECOMMEND_EXPLAIN = rECOMMEND_EXPLAIN;
                }

                public String getRECOMMEND_TITLE() {
                    return rECOMMEND_TITLE;
                }

                public void setRECOMMEND_TITLE(String rECOMMEND_TITLE) {
                    this.rECOMMEND_TITLE = rECOMMEND_TITLE;
                }

                public String getRED_NUM() {
                    return rED_NUM;
                }

                public void setRED_NUM(String rED_NUM) {
                    this.rED_NUM = rED_NUM;
                }

                public String getRED_NUM_WEIGHT() {
                    return rED_NUM_WEIGHT;
                }

                public void setRED_NUM_WEIGHT(String rED_NUM_WEIGHT) {
                    this.rED_NUM_WEIGHT = rED_NUM_WEIGHT;
                }

                public String getRangStatus() {
                    return rangStatus;
                }

                public void setRangStatus(String rangStatus) {
                    this.rangStatus = rangStatus;
                }

                public String getRiceMsg() {
                    return riceMsg;
                }

                public void setRiceMsg(String riceMsg) {
                    this.riceMsg = riceMsg;
                }

                public String getSALE_TOTAL_COUNT() {
                    return sALE_TOTAL_COUNT;
                }

                public void setSALE_TOTAL_COUNT(String sALE_TOTAL_COUNT) {
                    this.sALE_TOTAL_COUNT = sALE_TOTAL_COUNT;
                }

                public String getSAMLL_PIC_URI() {
                    return sAMLL_PIC_URI;
                }

                public void setSAMLL_PIC_URI(String sAMLL_PIC_URI) {
                    this.sAMLL_PIC_URI = sAMLL_PIC_URI;
                }

                public String getSOURCE() {
                    return sOURCE;
                }

                public void setSOURCE(String sOURCE) {
                    this.sOURCE = sOURCE;
                }

                public String getSTAR() {
                    return sTAR;
                }

                public void setSTAR(String sTAR) {
                    this.sTAR = sTAR;
                }

                public String getSalePrize() {
                    return salePrize;
                }

                public void setSalePrize(String salePrize) {
                    this.salePrize = salePrize;
                }

                public String getSale_out() {
                    return sale_out;
                }

                public void setSale_out(String sale_out) {
                    this.sale_out = sale_out;
                }

                public String getSeasonPay() {
                    return seasonPay;
                }

                public void setSeasonPay(String seasonPay) {
                    this.seasonPay = seasonPay;
                }

                /**
                 * Returns 0 when showType was missing, so callers cannot tell a missing value from
                 * an explicit 0.
                 */
                public int getShowType() {
                    return showType;
                }

                public void setShowType(int showType) {
                    this.showType = showType;
                }

                /**
                 * Returns this entry's own subscription object, or null. Its type is the nested
                 * class, not DataBean.SubscribeMapBean.
                 */
                public SubscribeMapBean getSubscribeMap() {
                    return subscribeMap;
                }

                public void setSubscribeMap(SubscribeMapBean subscribeMap) {
                    this.subscribeMap = subscribeMap;
                }

                public String getSubscribe_type() {
                    return subscribe_type;
                }

                public void setSubscribe_type(String subscribe_type) {
                    this.subscribe_type = subscribe_type;
                }

                public String getSubscribe_type_str() {
                    return subscribe_type_str;
                }

                public void setSubscribe_type_str(String subscribe_type_str) {
                    this.subscribe_type_str = subscribe_type_str;
                }

                public String getTOP_RED_NUM() {
                    return tOP_RED_NUM;
                }

                public void setTOP_RED_NUM(String tOP_RED_NUM) {
                    this.tOP_RED_NUM = tOP_RED_NUM;
                }

                public String getTOP_RED_NUM_WEIGHT() {
                    return tOP_RED_NUM_WEIGHT;
                }

                public void setTOP_RED_NUM_WEIGHT(String tOP_RED_NUM_WEIGHT) {
                    this.tOP_RED_NUM_WEIGHT = tOP_RED_NUM_WEIGHT;
                }

                public String getTREND() {
                    return tREND;
                }

                public void setTREND(String tREND) {
                    this.tREND = tREND;
                }

                public String getTotal() {
                    return total;
                }

                public void setTotal(String total) {
                    this.total = total;
                }

                public String getTotalErCount() {
                    return totalErCount;
                }

                public void setTotalErCount(String totalErCount) {
                    this.totalErCount = totalErCount;
                }

                public String getTotalFans() {
                    return totalFans;
                }

                public void setTotalFans(String totalFans) {
                    this.totalFans = totalFans;
                }

                public String getTotalSellCount() {
                    return totalSellCount;
                }

                public void setTotalSellCount(String totalSellCount) {
                    this.totalSellCount = totalSellCount;
                }

                public String getUserIdentity() {
                    return userIdentity;
                }

                public void setUserIdentity(String userIdentity) {
                    this.userIdentity = userIdentity;
                }

                public String getVIP_MISS_OUT() {
                    return vIP_MISS_OUT;
                }

                public void setVIP_MISS_OUT(String vIP_MISS_OUT) {
                    this.vIP_MISS_OUT = vIP_MISS_OUT;
                }

                public String getVipMissOut() {
                    return vipMissOut;
                }

                public void setVipMissOut(String vipMissOut) {
                    this.vipMissOut = vipMissOut;
                }

                public String getVipRiceMsg() {
                    return vipRiceMsg;
                }

                public void setVipRiceMsg(String vipRiceMsg) {
                    this.vipRiceMsg = vipRiceMsg;
                }

                public String getVip_minus_price() {
                    return vip_minus_price;
                }

                public void setVip_minus_price(String vip_minus_price) {
                    this.vip_minus_price = vip_minus_price;
                }

                public String getVip_price() {
                    return vip_price;
                }

                public void setVip_price(String vip_price) {
                    this.vip_price = vip_price;
                }

                public String getVip_str() {
                    return vip_str;
                }

                public void setVip_str(String vip_str) {
                    this.vip_str = vip_str;
                }

                /**
                 * Returns 0.0 when WEEKRATE was missing or null.
                 */
                public double getWEEKRATE() {
                    return wEEKRATE;
                }

                /**
                 * Stores the value unchecked. When serialized with Gson, the value is written
                 * under the annotated key WEEKRATE.
                 */
                public void setWEEKRATE(double wEEKRATE) {
                    this.wEEKRATE = wEEKRATE;
                }

                public String getYapanStatus() {
                    return yapanStatus;
                }

                public void setYapanStatus(String yapanStatus) {
                    this.yapanStatus = yapanStatus;
                }

                /**
                 * Declares the same seventeen String fields as DataBean.SubscribeMapBean but is a
                 * separate class. Adding a field to one does not change the other, so both must be
                 * edited when the JSON shape of a subscription object changes.
                 */
                public static class SubscribeMapBean {

                    private String price;
                    private String newExpireTime;
                    private String isSubscribeFlag;
                    private String subLeftCount;
                    private String useCountStr;
                    private String expireTime;
                    private String subscribeContent;
                    private String subscribeId;
                    private String isSubscribe;
                    private String isSubscribeNew;
                    private String isEnjoy;
                    private String buttonStr;
                    private String countFlag;
                    private String leftTimeStr;
                    private String erAgintOrderAvgAmount;
                    /**
                     * time here belongs to the per-entry subscription object and is read only from
                     * that nested JSON object.
                     */
                    private String time;
                    private String erAgintOrderCount;

                    public String getPrice() {
                        return price;
                    }

                    public void setPrice(String price) {
                        this.price = price;
                    }

                    public String getNewExpireTime() {
                        return newExpireTime;
                    }

                    public void setNewExpireTime(String newExpireTime) {
                        this.newExpireTime = newExpireTime;
                    }

                    public String getIsSubscribeFlag() {
                        return isSubscribeFlag;
                    }

                    public void setIsSubscribeFlag(String isSubscribeFlag) {
                        this.isSubscribeFlag = isSubscribeFlag;
                    }

                    public String getSubLeftCount() {
                        return subLeftCount;
                    }

                    public void setSubLeftCount(String subLeftCount) {
                        this.subLeftCount = subLeftCount;
                    }

                    public String getUseCountStr() {
                        return useCountStr;
                    }

                    public void setUseCountStr(String useCountStr) {
                        this.useCountStr = useCountStr;
                    }

                    public String getExpireTime() {
                        return expireTime;
                    }

                    public void setExpireTime(String expireTime) {
                        this.expireTime = expireTime;
                    }

                    public String getSubscribeContent() {
                        return subscribeContent;
                    }

                    public void setSubscribeContent(String subscribeContent) {
                        this.subscribeContent = subscribeContent;
                    }

                    public String getSubscribeId() {
                        return subscribeId;
                    }

                    public void setSubscribeId(String subscribeId) {
                        this.subscribeId = subscribeId;
                    }

                    public String getIsSubscribe() {
                        return isSubscribe;
                    }

                    public void setIsSubscribe(String isSubscribe) {
                        this.isSubscribe = isSubscribe;
                    }

                    public String getIsSubscribeNew() {
                        return isSubscribeNew;
                    }

                    public void setIsSubscribeNew(String isSubscribeNew) {
                        this.isSubscribeNew = isSubscribeNew;
                    }

                    public String getIsEnjoy() {
                        return isEnjoy;
                    }

                    public void setIsEnjoy(String isEnjoy) {
                        this.isEnjoy = isEnjoy;
                    }

                    public String getButtonStr() {
                        return buttonStr;
                    }

                    public void setButtonStr(String buttonStr) {
                        this.buttonStr = buttonStr;
                    }

                    public String getCountFlag() {
                        return countFlag;
                    }

                    public void setCountFlag(String countFlag) {
                        this.countFlag = countFlag;
                    }

                    public String getLeftTimeStr() {
                        return leftTimeStr;
                    }

                    public void setLeftTimeStr(String leftTimeStr) {
                        this.leftTimeStr = leftTimeStr;
                    }

                    public String getErAgintOrderAvgAmount() {
                        return erAgintOrderAvgAmount;
                    }

                    public void setErAgintOrderAvgAmount(String erAgintOrderAvgAmount) {
                        this.erAgintOrderAvgAmount = erAgintOrderAvgAmount;
                    }

                    public String getTime() {
                        return time;
                    }

                    public void setTime(String time) {
                        this.time = time;
                    }

                    public String getErAgintOrderCount() {
                        return erAgintOrderCount;
                    }

                    public void setErAgintOrderCount(String erAgintOrderCount) {
                        this.erAgintOrderCount = erAgintOrderCount;
                    }
                }
            }

            public static class AppraiseListBean {

                /**
                 * The annotation is required because the key CONTENT differs from the field name
                 * cONTENT in its first letter. Without it, the content would stay null.
                 */
                @SerializedName("CONTENT")
                private String cONTENT;
                @SerializedName("EXPERTS_CLASS_CODE")
                private String eXPERTS_CLASS_CODE;
                @SerializedName("ER_AGINT_ORDER_ID")
                private String eR_AGINT_ORDER_ID;
                @SerializedName("ANONYMOUS_STATE")
                private String aNONYMOUS_STATE;
                @SerializedName("CREATE_TIME")
                private String cREATE_TIME;
                @SerializedName("MID_IMAGE")
                private String mID_IMAGE;
                @SerializedName("APPRAISE_ID")
                private String aPPRAISE_ID;
                @SerializedName("CLOSE_TIME")
                private String cLOSE_TIME;
                @SerializedName("LIKE_COUNT")
                private String lIKE_COUNT;
                @SerializedName("AUDIT_STATUS")
                private String aUDIT_STATUS;
                @SerializedName("ER_ISSUE")
                private String eR_ISSUE;
                /**
                 * The key here is LOTTERY_CLASS_CODE, while OtherOrderListBean uses
                 * LOTTEY_CLASS_CODE. Each field matches only its own spelling.
                 */
                @SerializedName("LOTTERY_CLASS_CODE")
                private String lOTTERY_CLASS_CODE;
                @SerializedName("IS_CLICK")
                private String iS_CLICK;
                /**
                 * The key is REPLY_SMG exactly as spelled. It is stored next to the separate
                 * REPLY_STATUS key.
                 */
                @SerializedName("REPLY_SMG")
                private String rEPLY_SMG;
                @SerializedName("STAR")
                private String sTAR;
                @SerializedName("REPLY_STATUS")
                private String rEPLY_STATUS;
                @SerializedName("NICK_NAME")
                private String nICK_NAME;
                @SerializedName("LABEL")
                private String lABEL;
                /**
                 * ID and APPRAISE_ID are separate keys, and neither is derived from the other.
                 */
                @SerializedName("ID")
                private String iD;
                /**
                 * Maps the key RN and stores it as text, so a number such as 1 becomes "1".
                 */
                @SerializedName("RN")
                private String rN;
                /**
                 * Matched by its camelCase field name. Each element becomes a RecommendListBean in
                 * JSON order.
                 */
                private List<RecommendListBean> recommendList;

                public String getCONTENT() {
                    return cONTENT;
                }

                public void setCONTENT(String cONTENT) {
                    this.cONTENT = cONTENT;
                }

                public String getEXPERTS_CLASS_CODE() {
                    return eXPERTS_CLASS_CODE;
                }

                public void setEXPERTS_CLASS_CODE(String eXPERTS_CLASS_CODE) {
                    this.eXPERTS_CLASS_CODE = eXPERTS_CLASS_CODE;
                }

                public String getER_AGINT_ORDER_ID() {
                    return eR_AGINT_ORDER_ID;
                }

                public void setER_AGINT_ORDER_ID(String eR_AGINT_ORDER_ID) {
                    this.eR_AGINT_ORDER_ID = eR_AGINT_ORDER_ID;
                }

                public String getANONYMOUS_STATE() {
                    return aNONYMOUS_STATE;
                }

                public void setANONYMOUS_STATE(String aNONYMOUS_STATE) {
                    this.aNONYMOUS_STATE = aNONYMOUS_STATE;
                }

                public String getCREATE_TIME() {
                    return cREATE_TIME;
                }

                public void setCREATE_TIME(String cREATE_TIME) {
                    this.cREATE_TIME = cREATE_TIME;
                }

                public String getMID_IMAGE() {
                    return mID_IMAGE;
                }

                public void setMID_IMAGE(String mID_IMAGE) {
                    this.mID_IMAGE = mID_IMAGE;
                }

                public String getAPPRAISE_ID() {
                    return aPPRAISE_ID;
                }

                public void setAPPRAISE_ID(String aPPRAISE_ID) {
                    this.aPPRAISE_ID = aPPRAISE_ID;
                }

                public String getCLOSE_TIME() {
                    return cLOSE_TIME;
                }

                public void setCLOSE_TIME(String cLOSE_TIME) {
                    this.cLOSE_TIME = cLOSE_TIME;
                }

                public String getLIKE_COUNT() {
                    return lIKE_COUNT;
                }

                public void setLIKE_COUNT(String lIKE_COUNT) {
                    this.lIKE_COUNT = lIKE_COUNT;
                }

                public String getAUDIT_STATUS() {
                    return aUDIT_STATUS;
                }

                public void setAUDIT_STATUS(String aUDIT_STATUS) {
                    this.aUDIT_STATUS = aUDIT_STATUS;
                }

                public String getER_ISSUE() {
                    return eR_ISSUE;
                }

                public void setER_ISSUE(String eR_ISSUE) {
                    this.eR_ISSUE = eR_ISSUE;
                }

                public String getLOTTERY_CLASS_CODE() {
                    return lOTTERY_CLASS_CODE;
                }

                public void setLOTTERY_CLASS_CODE(String lOTTERY_CLASS_CODE) {
                    this.lOTTERY_CLASS_CODE = lOTTERY_CLASS_CODE;
                }

                public String getIS_CLICK() {
                    return iS_CLICK;
                }

                public void setIS_CLICK(String iS_CLICK) {
                    this.iS_CLICK = iS_CLICK;
                }

                public String getREPLY_SMG() {
                    return rEPLY_SMG;
                }

                public void setREPLY_SMG(String rEPLY_SMG) {
                    this.rEPLY_SMG = rEPLY_SMG;
                }

                public String getSTAR() {
                    return sTAR;
                }

                public void setSTAR(String sTAR) {
                    this.sTAR = sTAR;
                }

                public String getREPLY_STATUS() {
                    return rEPLY_STATUS;
                }

                public void setREPLY_STATUS(String rEPLY_STATUS) {
                    this.rEPLY_STATUS = rEPLY_STATUS;
                }

                public String getNICK_NAME() {
                    return nICK_NAME;
                }

                public void setNICK_NAME(String nICK_NAME) {
                    this.nICK_NAME = nICK_NAME;
                }

                public String getLABEL() {
                    return lABEL;
                }

                public void setLABEL(String lABEL) {
                    this.lABEL = lABEL;
                }

                public String getID() {
                    return iD;
                }

                public void setID(String iD) {
                    this.iD = iD;
                }

                public String getRN() {
                    return rN;
                }

                public void setRN(String rN) {
                    this.rN = rN;
                }

                /**
                 * Returns the stored list, or null when the entry had no recommendList key.
                 */
                public List<RecommendListBean> getRecommendList() {
                    return recommendList;
                }

                public void setRecommendList(List<RecommendListBean> recommendList) {
                    this.recommendList = recommendList;
                }

                /**
                 * One element of an appraisal's recommendList. All six fields use snake_case names
                 * that are the literal JSON keys.
                 */
                public static class RecommendListBean {

                    private String league_name;
                    private String away_name;
                    /**
                     * lottery_class_code and lottery_class_code_name are filled separately. The
                     * name is not looked up from the code.
                     */
                    private String lottery_class_code;
                    private String lottery_class_code_name;
                    private String match_time;
                    private String home_name;

                    public String getLeague_name() {
                        return league_name;
                    }

                    public void setLeague_name(String league_name) {
                        this.league_name = league_name;
                    }

                    public String getAway_name() {
                        return away_name;
                    }

                    public void setAway_name(String away_name) {
                        this.away_name = away_name;
                    }

                    public String getLottery_class_code() {
                        return lottery_class_code;
                    }

                    public void setLottery_class_code(String lottery_class_code) {
                        this.lottery_class_code = lottery_class_code;
                    }

                    public String getLottery_class_code_name() {
                        return lottery_class_code_name;
                    }

                    public void setLottery_class_code_name(String lottery_class_code_name) {
                        this.lottery_class_code_name = lottery_class_code_name;
                    }

                    public String getMatch_time() {
                        return match_time;
                    }

                    public void setMatch_time(String match_time) {
                        this.match_time = match_time;
                    }

                    public String getHome_name() {
                        return home_name;
                    }

                    public void setHome_name(String home_name) {
                        this.home_name = home_name;
                    }
                }
            }
        }

        /**
         * Object under data.expertStatusMap with six independent String fields. A missing object
         * makes getExpertStatusMap() return null.
         */
        public static class ExpertStatusMapBean {

            /**
             * focusStatus, liveStatus, lookInfoStatus and goodsClassStatus hold raw status text,
             * with no enum or check applied.
             */
            private String focusStatus;
            private String liveStatus;
            private String lookInfoStatus;
            private String goodsClassStatus;
            /**
             * planningContent and planningVideoUrl are separate keys. Either may be null while the
             * other is filled.
             */
            private String planningContent;
            private String planningVideoUrl;

            public String getFocusStatus() {
                return focusStatus;
            }

            public void setFocusStatus(String focusStatus) {
                this.focusStatus = focusStatus;
            }

            public String getLiveStatus() {
                return liveStatus;
            }

            public void setLiveStatus(String liveStatus) {
                this.liveStatus = liveStatus;
            }

            public String getLookInfoStatus() {
                return lookInfoStatus;
            }

            public void setLookInfoStatus(String lookInfoStatus) {
                this.lookInfoStatus = lookInfoStatus;
            }

            public String getGoodsClassStatus() {
                return goodsClassStatus;
            }

            public void setGoodsClassStatus(String goodsClassStatus) {
                this.goodsClassStatus = goodsClassStatus;
            }

            public String getPlanningContent() {
                return planningContent;
            }

            public void setPlanningContent(String planningContent) {
                this.planningContent = planningContent;
            }

            public String getPlanningVideoUrl() {
                return planningVideoUrl;
            }

            public void setPlanningVideoUrl(String planningVideoUrl) {
                this.planningVideoUrl = planningVideoUrl;
            }
        }

        /**
         * Declared in DataBean but used in this document only for OtherOrderListBean.matchList.
         * The upper-case field names are the exact JSON keys, so no annotation is needed.
         */
        public static class MatchListBean {

            /**
             * These unsuffixed keys, such as MATCHES_ID, differ from the suffixed MATCHES_ID1 and
             * MATCHES_ID2 on the parent entry. Each is filled only from its own key.
             */
            private String AWAY_LOGO;
            private String AWAY_NAME;
            private String HOME_LOGO;
            private String HOME_NAME;
            private String LEAGUE_NAME;
            private String MATCHES_ID;
            private String MATCH_DATA_TIME;
            private String MATCH_DATE;
            private String MATCH_STATUS;
            private String MATCH_TIME;
            private String PLAY_ID;

            public String getAWAY_LOGO() {
                return AWAY_LOGO;
            }

            public void setAWAY_LOGO(String AWAY_LOGO) {
                this.AWAY_LOGO = AWAY_LOGO;
            }

            public String getAWAY_NAME() {
                return AWAY_NAME;
            }

            public void setAWAY_NAME(String AWAY_NAME) {
                this.AWAY_NAME = AWAY_NAME;
            }

            public String getHOME_LOGO() {
                return HOME_LOGO;
            }

            public void setHOME_LOGO(String HOME_LOGO) {
                this.HOME_LOGO = HOME_LOGO;
            }

            public String getHOME_NAME() {
                return HOME_NAME;
            }

            public void setHOME_NAME(String HOME_NAME) {
                this.HOME_NAME = HOME_NAME;
            }

            public String getLEAGUE_NAME() {
                return LEAGUE_NAME;
            }

            public void setLEAGUE_NAME(String LEAGUE_NAME) {
                this.LEAGUE_NAME = LEAGUE_NAME;
            }

            public String getMATCHES_ID() {
                return MATCHES_ID;
            }

            public void setMATCHES_ID(String MATCHES_ID) {
                this.MATCHES_ID = MATCHES_ID;
            }

            public String getMATCH_DATA_TIME() {
                return MATCH_DATA_TIME;
            }

            public void setMATCH_DATA_TIME(String MATCH_DATA_TIME) {
                this.MATCH_DATA_TIME = MATCH_DATA_TIME;
            }

            public String getMATCH_DATE() {
                return MATCH_DATE;
            }

            public void setMATCH_DATE(String MATCH_DATE) {
                this.MATCH_DATE = MATCH_DATE;
            }

            public String getMATCH_STATUS() {
                return MATCH_STATUS;
            }

            public void setMATCH_STATUS(String MATCH_STATUS) {
                this.MATCH_STATUS = MATCH_STATUS;
            }

            public String getMATCH_TIME() {
                return MATCH_TIME;
            }

            public void setMATCH_TIME(String MATCH_TIME) {
                this.MATCH_TIME = MATCH_TIME;
            }

            public String getPLAY_ID() {
                return PLAY_ID;
            }

            public void setPLAY_ID(String PLAY_ID) {
                this.PLAY_ID = PLAY_ID;
            }
        }

        /**
         * Declared in DataBean and used as the element type of ContentInfoBean.zjqRecList, with
         * five String fields matched by their names.
         */
        public static class ZjqRecListBean {

            /**
             * gameCode and gameCodeName are separate keys, so the name is not derived from the
             * code here.
             */
            private String gameCode;
            private String recStatus;
            private String result;
            private String odds;
            private String gameCodeName;

            public String getGameCode() {
                return gameCode;
            }

            public void setGameCode(String gameCode) {
                this.gameCode = gameCode;
            }

            public String getRecStatus() {
                return recStatus;
            }

            public void setRecStatus(String recStatus) {
                this.recStatus = recStatus;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public String getOdds() {
                return odds;
            }

            public void setOdds(String odds) {
                this.odds = odds;
            }

            public String getGameCodeName() {
                return gameCodeName;
            }

            public void setGameCodeName(String gameCodeName) {
                this.gameCodeName = gameCodeName;
            }
        }

        /**
         * One element of data.erBuyOrderList. The four snake_case field names are the exact JSON
         * keys.
         */
        public static class ErBuyOrderListBean {

            /**
             * content, nick_name, user_img and user_name are filled independently. A missing key
             * leaves that field null while the others are still set.
             */
            private String content;
            private String nick_name;
            private String user_img;
            private String user_name;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public String getUser_img() {
                return user_img;
            }

            public void setUser_img(String user_img) {
                this.user_img = user_img;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }
        }
    }
}
