/*
 * Models the JSON reply of an expert detail request as nested Gson-mapped beans. An envelope holds
 * code, msg, time and a data object, and DataBean splits that data into sections for VIP state,
 * plans, hit records, expert profile, match statistics, subscription and status flags. Gson fills
 * the private fields by reflection, matching each field name, or the key in its @SerializedName,
 * to a JSON key, and callers then read down through the getters. A missing key leaves a reference
 * field null and a primitive at false or 0, so any level of the chain can be null. A few getters
 * return a fixed default in place of an empty value, and MatchsBean is shared by two plan row
 * types.
 */
package com.valrovo.corelib.http.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level envelope whose payload sits under data, with code, msg and time beside it as strings,
 * so a numeric code in the JSON such as 200 reaches Java as the text "200".
 */
public class ExpertDetailData {

    /**
     * Compare this with equals against text, not as a number; an absent key leaves null, so a
     * constant-first comparison such as "0".equals(getCode()) avoids a NullPointerException.
     */
    private String code;
    /**
     * Null when the reply has no data key or carries JSON null there, so callers must check it
     * before calling any DataBean getter.
     */
    private DataBean data;
    /**
     * Kept verbatim from the payload; nothing here trims it or substitutes a default message.
     */
    private String msg;
    /**
     * Raw text from the payload; no parsing, validation or time-zone handling happens in this
     * class.
     */
    private String time;

    public String getCode() {
        return code;
    }

    /**
     * Hands back the stored DataBean instance itself, so changes made through it remain visible to
     * later callers of getData.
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
     * Gson's reflective mapping sets fields directly and does not call these setters, so they run
     * only when application code builds or edits a reply by hand.
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Replaces the whole payload in one step; passing null makes getData return null and drops
     * every section at once.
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
     * Groups the payload into independent sections, one field per JSON object key, so a section
     * the server leaves out stays null while the others still load. recordMap and recordMap30
     * share RecordMapBean and differ only in the key they are read from.
     */
    public static class DataBean {

        private HdVipMapBean hdVipMap;
        /**
         * Holds the largest section; its lists and maps are split by key suffix, described on
         * PlanMapBean.
         */
        private PlanMapBean planMap;
        /**
         * Same type as recordMap30 below; the two are separate objects filled from different keys.
         */
        private RecordMapBean recordMap;
        private ExpertMapBean expertMap;
        /**
         * Null unless the reply carries expertMatchMap; its three lists are themselves
         * independently nullable.
         */
        private ExpertMatchMapBean expertMatchMap;
        /**
         * Read from the key recordMap30; because its type matches recordMap, a method taking
         * RecordMapBean accepts either one.
         */
        private RecordMapBean recordMap30;
        private BaseMapBean baseMap;
        private SubscribeMapBean subscribeMap;
        /**
         * Status strings for this expert; a missing object here means every flag getter is
         * unreachable, not merely null.
         */
        private ExpertStatusMapBean expertStatusMap;

        public BaseMapBean getBaseMap() {
            return baseMap;
        }

        public HdVipMapBean getHdVipMap() {
            return hdVipMap;
        }

        public PlanMapBean getPlanMap() {
            return planMap;
        }

        public RecordMapBean getRecordMap() {
            return recordMap;
        }

        public ExpertMapBean getExpertMap() {
            return expertMap;
        }

        public ExpertMatchMapBean getExpertMatchMap() {
            return expertMatchMap;
        }

        /**
         * The only thing separating this from getRecordMap is the JSON key behind it; both return
         * RecordMapBean or null.
         */
        public RecordMapBean getRecordMap30() {
            return recordMap30;
        }

        public SubscribeMapBean getSubscribeMap() {
            return subscribeMap;
        }

        /**
         * Callers reading a flag need two checks: this return value, then the flag string itself.
         */
        public ExpertStatusMapBean getExpertStatusMap() {
            return expertStatusMap;
        }


        public void setBaseMap(BaseMapBean baseMap) {
            this.baseMap = baseMap;
        }

        public void setHdVipMap(HdVipMapBean hdVipMap) {
            this.hdVipMap = hdVipMap;
        }

        public void setPlanMap(PlanMapBean planMap) {
            this.planMap = planMap;
        }

        /**
         * Stores the reference as given; the bean keeps no copy, so later edits to the passed
         * object show through getRecordMap.
         */
        public void setRecordMap(RecordMapBean recordMap) {
            this.recordMap = recordMap;
        }

        public void setExpertMap(ExpertMapBean expertMap) {
            this.expertMap = expertMap;
        }

        public void setExpertMatchMap(ExpertMatchMapBean expertMatchMap) {
            this.expertMatchMap = expertMatchMap;
        }

        public void setRecordMap30(RecordMapBean recordMap30) {
            this.recordMap30 = recordMap30;
        }

        public void setSubscribeMap(SubscribeMapBean subscribeMap) {
            this.subscribeMap = subscribeMap;
        }

        public void setExpertStatusMap(ExpertStatusMapBean expertStatusMap) {
            this.expertStatusMap = expertStatusMap;
        }


        /**
         * Holds three lists read from leagueMatch, expertMatchAll and expertMatch. Gson builds a
         * list for a JSON array and an empty list for [], but leaves null when the key is missing,
         * so empty and missing are different states here.
         */
        public static class ExpertMatchMapBean {

            /**
             * Element type LeagueMatchBean, which types leagueLogo as Object, unlike the element
             * type of expertMatchAll.
             */
            private List<LeagueMatchBean> leagueMatch;
            private List<ExpertMatchAllBean> expertMatchAll;
            private List<ExpertMatchBean> expertMatch;

            /**
             * Returns the list object itself rather than a copy, so a caller that sorts or removes
             * items changes what later readers of this bean see.
             */
            public List<LeagueMatchBean> getLeagueMatch() {
                return leagueMatch;
            }

            /**
             * Null when the key is missing, empty when the JSON array is []; check both before
             * reading the first element.
             */
            public List<ExpertMatchAllBean> getExpertMatchAll() {
                return expertMatchAll;
            }

            public List<ExpertMatchBean> getExpertMatch() {
                return expertMatch;
            }

            /**
             * Stores the caller's list by reference with no null check, so setLeagueMatch(null)
             * makes the getter return null.
             */
            public void setLeagueMatch(List<LeagueMatchBean> leagueMatch) {
                this.leagueMatch = leagueMatch;
            }

            public void setExpertMatchAll(List<ExpertMatchAllBean> expertMatchAll) {
                this.expertMatchAll = expertMatchAll;
            }

            public void setExpertMatch(List<ExpertMatchBean> expertMatch) {
                this.expertMatch = expertMatch;
            }

            /**
             * Per-league row; it carries showLeagueName next to leagueName and types leagueLogo as
             * Object, while ExpertMatchAllBean holds otherwise matching fields as plain strings.
             */
            public static class LeagueMatchBean {

                /**
                 * Counts are held as strings; arithmetic on them needs a parse that copes with
                 * null and non-numeric text.
                 */
                private String num;
                /**
                 * Read from its own key; it is not derived from leagueName, so the two may hold
                 * different text.
                 */
                private String showLeagueName;
                /**
                 * hit and leagueHitNum are filled from separate keys and nothing here checks one
                 * against the other.
                 */
                private String hit;
                private String leagueName;
                /**
                 * Stored as text; a JSON number such as 1.25 arrives as the string "1.25" with its
                 * digits unchanged.
                 */
                private String huibao;
                private String leagueHitNum;
                /**
                 * Typed Object, so with Gson's default settings a string stays a String, a number
                 * becomes a Double, an object a map and an array a list; a logo value of 12 would
                 * arrive as Double 12.0, so callers must check the runtime type before casting.
                 */
                private Object leagueLogo;

                public String getNum() {
                    return num;
                }

                public String getShowLeagueName() {
                    return showLeagueName;
                }

                public String getHit() {
                    return hit;
                }

                public String getLeagueName() {
                    return leagueName;
                }

                public String getHuibao() {
                    return huibao;
                }

                public String getLeagueHitNum() {
                    return leagueHitNum;
                }

                /**
                 * Returns the raw Object unchanged; no conversion to String happens here.
                 */
                public Object getLeagueLogo() {
                    return leagueLogo;
                }

                public void setNum(String num) {
                    this.num = num;
                }

                public void setShowLeagueName(String showLeagueName) {
                    this.showLeagueName = showLeagueName;
                }

                public void setHit(String hit) {
                    this.hit = hit;
                }

                public void setLeagueName(String leagueName) {
                    this.leagueName = leagueName;
                }

                public void setHuibao(String huibao) {
                    this.huibao = huibao;
                }

                public void setLeagueHitNum(String leagueHitNum) {
                    this.leagueHitNum = leagueHitNum;
                }

                /**
                 * Accepts any object, so code can store a type Gson would not produce; readers
                 * still need their instanceof check.
                 */
                public void setLeagueLogo(Object leagueLogo) {
                    this.leagueLogo = leagueLogo;
                }
            }

            /**
             * Same fields as LeagueMatchBean apart from showLeagueName, but leagueLogo is a String
             * here, so a JSON object under that key makes Gson's parse fail for this type while
             * LeagueMatchBean accepts it.
             */
            public static class ExpertMatchAllBean {

                private String num;
                private String hit;
                private String leagueName;
                private String huibao;
                private String leagueHitNum;
                /**
                 * Declared String; Gson writes a JSON number or boolean into it as text and
                 * rejects an object or array.
                 */
                private String leagueLogo;

                public String getNum() {
                    return num;
                }

                public String getHit() {
                    return hit;
                }

                public String getLeagueName() {
                    return leagueName;
                }

                public String getHuibao() {
                    return huibao;
                }

                public String getLeagueHitNum() {
                    return leagueHitNum;
                }

                /**
                 * Gives back the stored text or null; no default logo is supplied.
                 */
                public String getLeagueLogo() {
                    return leagueLogo;
                }

                public void setNum(String num) {
                    this.num = num;
                }

                public void setHit(String hit) {
                    this.hit = hit;
                }

                public void setLeagueName(String leagueName) {
                    this.leagueName = leagueName;
                }

                public void setHuibao(String huibao) {
                    this.huibao = huibao;
                }

                public void setLeagueHitNum(String leagueHitNum) {
                    this.leagueHitNum = leagueHitNum;
                }

                public void setLeagueLogo(String leagueLogo) {
                    this.leagueLogo = leagueLogo;
                }
            }

            /**
             * Generic entry of num, name, tag, value, label and type strings; nothing here
             * interprets type, so any branching on it happens in callers, which must cope with
             * null.
             */
            public static class ExpertMatchBean {

                private String num;
                private String name;
                private String tag;
                /**
                 * A JSON number such as 3.5 arrives as "3.5"; parsing it back to a number is up to
                 * the reader.
                 */
                private String value;
                private String label;
                /**
                 * Plain string with no enumeration behind it in this class, so an unexpected value
                 * loads without error.
                 */
                private String type;

                public String getNum() {
                    return num;
                }

                public String getName() {
                    return name;
                }

                public String getTag() {
                    return tag;
                }

                public String getValue() {
                    return value;
                }

                public String getLabel() {
                    return label;
                }

                public String getType() {
                    return type;
                }

                public void setNum(String num) {
                    this.num = num;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setTag(String tag) {
                    this.tag = tag;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }
        }

        /**
         * Status strings plus planningContent and planningVideoUrl; every field is a nullable
         * String and no getter supplies a default, so an absent flag reads as null rather than as
         * any off value.
         */
        public static class ExpertStatusMapBean {

            /**
             * Flags hold whatever text the server sends; compare with equals against a literal,
             * since Gson creates new String instances and == would not match.
             */
            private String shenDanStatusFlag;
            private String spotOrderStatusFlag;
            private String postStatusFlag;
            private String focusStatus;
            private String liveStatus;
            private String goodsClassStatus;
            private String planStatusFlag;
            private String lookInfoStatus;
            private String videoStatusFlag;
            /**
             * Free text kept as sent; no trimming or length limit is applied.
             */
            private String planningContent;
            /**
             * Kept as a plain string; it is not checked to be a well-formed address here.
             */
            private String planningVideoUrl;

            /**
             * Returns null when the flag is absent, so a caller testing for a set value should put
             * the literal first in equals.
             */
            public String getShenDanStatusFlag() {
                return shenDanStatusFlag;
            }

            public String getSpotOrderStatusFlag() {
                return spotOrderStatusFlag;
            }

            public String getPostStatusFlag() {
                return postStatusFlag;
            }

            /**
             * Read independently from the other flags; nothing here ties focusStatus to liveStatus
             * or any other field.
             */
            public String getFocusStatus() {
                return focusStatus;
            }

            public String getLiveStatus() {
                return liveStatus;
            }

            public String getGoodsClassStatus() {
                return goodsClassStatus;
            }

            public String getPlanStatusFlag() {
                return planStatusFlag;
            }

            public String getLookInfoStatus() {
                return lookInfoStatus;
            }

            public String getVideoStatusFlag() {
                return videoStatusFlag;
            }

            public String getPlanningContent() {
                return planningContent;
            }

            public String getPlanningVideoUrl() {
                return planningVideoUrl;
            }

            /**
             * Overwrites the flag in this object only; nothing is sent anywhere.
             */
            public void setShenDanStatusFlag(String shenDanStatusFlag) {
                this.shenDanStatusFlag = shenDanStatusFlag;
            }

            public void setSpotOrderStatusFlag(String spotOrderStatusFlag) {
                this.spotOrderStatusFlag = spotOrderStatusFlag;
            }

            public void setPostStatusFlag(String postStatusFlag) {
                this.postStatusFlag = postStatusFlag;
            }

            public void setFocusStatus(String focusStatus) {
                this.focusStatus = focusStatus;
            }

            public void setLiveStatus(String liveStatus) {
                this.liveStatus = liveStatus;
            }

            public void setGoodsClassStatus(String goodsClassStatus) {
                this.goodsClassStatus = goodsClassStatus;
            }

            public void setPlanStatusFlag(String planStatusFlag) {
                this.planStatusFlag = planStatusFlag;
            }

            public void setLookInfoStatus(String lookInfoStatus) {
                this.lookInfoStatus = lookInfoStatus;
            }

            public void setVideoStatusFlag(String videoStatusFlag) {
                this.videoStatusFlag = videoStatusFlag;
            }

            public void setPlanningContent(String planningContent) {
                this.planningContent = planningContent;
            }

            public void setPlanningVideoUrl(String planningVideoUrl) {
                this.planningVideoUrl = planningVideoUrl;
            }
        }

        /**
         * Wraps the single key shareRedPacketLogo; when baseMap is absent the wrapper itself is
         * null, so reaching the value takes two null checks.
         */
        public static class BaseMapBean {
            private String shareRedPacketLogo;

            /**
             * Returns null when the key is missing inside an otherwise present baseMap.
             */
            public String getShareRedPacketLogo() {
                return shareRedPacketLogo;
            }

            public void setShareRedPacketLogo(String shareRedPacketLogo) {
                this.shareRedPacketLogo = shareRedPacketLogo;
            }
        }

        /**
         * Subscription section of 17 string fields; yes/no-looking values such as isEnjoy,
         * isSubscribe and isSubscribeNew are strings too, so a JSON true arrives as "true" and a
         * JSON 1 as "1", and callers must match the exact text.
         */
        public static class SubscribeMapBean {

            /**
             * Strings such as this flag are not converted to booleans; both "1" and "true" are
             * possible inputs and look different to equals.
             */
            private String countFlag;
            private String isEnjoy;
            private String subscribeId;
            private String isSubscribeNew;
            /**
             * Two expiry values, this and newExpireTime, come from separate keys; this class does
             * not reconcile them, so callers decide which one to show.
             */
            private String expireTime;
            /**
             * Separate from both expiry fields; nothing here derives it from them.
             */
            private String leftTimeStr;
            /**
             * Average amount held as text, so a value like 12.50 in the JSON keeps its written
             * form "12.50".
             */
            private String erAgintOrderAvgAmount;
            private String isSubscribeFlag;
            private String newExpireTime;
            private String subLeftCount;
            private String buttonStr;
            private String time;
            /**
             * A count kept as a string; parse before comparing, since string order puts "9" after
             * "10".
             */
            private String erAgintOrderCount;
            /**
             * Held as text, so a value like 9.9 stays "9.9" with no rounding; any sum over prices
             * needs a parse first.
             */
            private String price;
            private String subscribeContent;
            private String isSubscribe;
            private String useCountStr;

            public String getCountFlag() {
                return countFlag;
            }

            public String getIsEnjoy() {
                return isEnjoy;
            }

            public String getSubscribeId() {
                return subscribeId;
            }

            public String getIsSubscribeNew() {
                return isSubscribeNew;
            }

            public String getExpireTime() {
                return expireTime;
            }

            public String getLeftTimeStr() {
                return leftTimeStr;
            }

            public String getErAgintOrderAvgAmount() {
                return erAgintOrderAvgAmount;
            }

            public String getIsSubscribeFlag() {
                return isSubscribeFlag;
            }

            public String getNewExpireTime() {
                return newExpireTime;
            }

            /**
             * Returned as sent; a caller testing for a remaining count of zero must parse it, as
             * "0" and "00" are different strings.
             */
            public String getSubLeftCount() {
                return subLeftCount;
            }

            /**
             * Text shown to callers as given; no fallback label is supplied when null.
             */
            public String getButtonStr() {
                return buttonStr;
            }

            public String getTime() {
                return time;
            }

            public String getErAgintOrderCount() {
                return erAgintOrderCount;
            }

            public String getPrice() {
                return price;
            }

            public String getSubscribeContent() {
                return subscribeContent;
            }

            public String getIsSubscribe() {
                return isSubscribe;
            }

            /**
             * Independent of subLeftCount; the two are not cross-checked here.
             */
            public String getUseCountStr() {
                return useCountStr;
            }

            public void setCountFlag(String countFlag) {
                this.countFlag = countFlag;
            }

            public void setIsEnjoy(String isEnjoy) {
                this.isEnjoy = isEnjoy;
            }

            public void setSubscribeId(String subscribeId) {
                this.subscribeId = subscribeId;
            }

            public void setIsSubscribeNew(String isSubscribeNew) {
                this.isSubscribeNew = isSubscribeNew;
            }

            public void setExpireTime(String expireTime) {
                this.expireTime = expireTime;
            }

            public void setLeftTimeStr(String leftTimeStr) {
                this.leftTimeStr = leftTimeStr;
            }

            public void setErAgintOrderAvgAmount(String erAgintOrderAvgAmount) {
                this.erAgintOrderAvgAmount = erAgintOrderAvgAmount;
            }

            public void setIsSubscribeFlag(String isSubscribeFlag) {
                this.isSubscribeFlag = isSubscribeFlag;
            }

            public void setNewExpireTime(String newExpireTime) {
                this.newExpireTime = newExpireTime;
            }

            public void setSubLeftCount(String subLeftCount) {
                this.subLeftCount = subLeftCount;
            }

            public void setButtonStr(String buttonStr) {
                this.buttonStr = buttonStr;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setErAgintOrderCount(String erAgintOrderCount) {
                this.erAgintOrderCount = erAgintOrderCount;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setSubscribeContent(String subscribeContent) {
                this.subscribeContent = subscribeContent;
            }

            /**
             * Replaces only this flag; isSubscribeFlag and isSubscribeNew keep their own values.
             */
            public void setIsSubscribe(String isSubscribe) {
                this.isSubscribe = isSubscribe;
            }

            public void setUseCountStr(String useCountStr) {
                this.useCountStr = useCountStr;
            }
        }

        /**
         * Mixes String fields with two primitive booleans; boughtVip and isAutoPay stay false when
         * their keys are missing, so false cannot be told apart from absent.
         */
        public static class HdVipMapBean {

            private String vipStatus;
            private String vipType;
            private String expireTime;
            /**
             * Primitive boolean: a missing key or a JSON null leaves it false, because Gson skips
             * a null value for a primitive field.
             */
            private boolean boughtVip;
            /**
             * Text, not a parsed number of days; a caller needing a number must parse it and
             * handle null.
             */
            private String expireDay;
            /**
             * Field name is the JSON key isAutoPay; the getter is isIsAutoPay, and renaming the
             * field to drop its prefix would change the key Gson reads.
             */
            private boolean isAutoPay;

            public String getVipStatus() {
                return vipStatus;
            }

            public String getVipType() {
                return vipType;
            }

            public String getExpireTime() {
                return expireTime;
            }

            /**
             * Returns the primitive, so no null check is needed, but false also covers a reply
             * that lacked the key.
             */
            public boolean isBoughtVip() {
                return boughtVip;
            }

            public String getExpireDay() {
                return expireDay;
            }

            /**
             * The doubled prefix comes from the field name isAutoPay; the JSON key is unaffected
             * by the getter's name.
             */
            public boolean isIsAutoPay() {
                return isAutoPay;
            }

            public void setVipStatus(String vipStatus) {
                this.vipStatus = vipStatus;
            }

            public void setVipType(String vipType) {
                this.vipType = vipType;
            }

            public void setExpireTime(String expireTime) {
                this.expireTime = expireTime;
            }

            public void setBoughtVip(boolean boughtVip) {
                this.boughtVip = boughtVip;
            }

            public void setExpireDay(String expireDay) {
                this.expireDay = expireDay;
            }

            /**
             * Paired with isIsAutoPay; setting false here is indistinguishable from a reply that
             * omitted the key.
             */
            public void setIsAutoPay(boolean isAutoPay) {
                this.isAutoPay = isAutoPay;
            }
        }

        /**
         * Plan section holding an unsuffixed salePlanList beside four suffixed variants that share
         * SalePlanListBean, plus history lists, hit maps and a leastTenInfo summary whose types
         * split on the same suffixes. The suffix is part of the JSON key, for example
         * salePlanList_108, so callers pick a field by suffix rather than filtering one list. Any
         * list or map the reply lacks stays null.
         */
        public static class PlanMapBean {

            /**
             * The unsuffixed list and the four suffixed ones share SalePlanListBean, so code
             * reading one of them works on the others unchanged.
             */
            private List<SalePlanListBean> salePlanList;
            private List<SalePlanListBean> salePlanList_001;
            private List<SalePlanListBean> salePlanList_002;
            private List<SalePlanListBean> salePlanList_108;
            private List<SalePlanListBean> salePlanList_113;
            /**
             * Uses HistoryPlanListBean, a different type from the suffixed historyList_ fields
             * below, so the two kinds of history cannot be swapped without converting each row.
             */
            private List<HistoryPlanListBean> historyPlanList;
            /**
             * NewPlanListBean and HistoryPlanListBean both expose getMatchs returning MatchsBean
             * lists, though they read them from different JSON keys.
             */
            private List<NewPlanListBean> newPlanList;

            /**
             * HistoryList108Bean and HistoryList002Bean declare the same fields, while
             * HistoryList001Bean and HistoryList113Bean each carry their own set of play columns.
             */
            private List<HistoryList108Bean> historyList_108;
            private List<HistoryList001Bean> historyList_001;
            private List<HistoryList113Bean> historyList_113;
            private List<HistoryList002Bean> historyList_002;
            /**
             * A single object rather than a list; null when the key is missing.
             */
            private LeastTenInfoBean leastTenInfo;
            /**
             * The four HitMap types declare identical fields but are separate classes, so a method
             * written for one does not accept another without an overload or a copy.
             */
            private HitMap001Bean hitMap_001;
            private HitMap113Bean hitMap_113;
            private HitMap002Bean hitMap_002;
            private HitMap108Bean hitMap_108;


            /**
             * Null when absent and empty for []; the suffixed getters below behave the same way.
             */
            public List<SalePlanListBean> getSalePlanList() {
                return salePlanList;
            }

            public List<SalePlanListBean> getSalePlanList_001() {
                return salePlanList_001;
            }

            public List<SalePlanListBean> getSalePlanList_002() {
                return salePlanList_002;
            }

            public List<SalePlanListBean> getSalePlanList_108() {
                return salePlanList_108;
            }

            public List<SalePlanListBean> getSalePlanList_113() {
                return salePlanList_113;
            }

            /**
             * Returns the stored list by reference; sorting it in place changes the order later
             * readers see.
             */
            public List<HistoryPlanListBean> getHistoryPlanList() {
                return historyPlanList;
            }

            /**
             * Each element may hold its own matchs list, which is separately nullable.
             */
            public List<NewPlanListBean> getNewPlanList() {
                return newPlanList;
            }

            public List<HistoryList108Bean> getHistoryList_108() {
                return historyList_108;
            }

            public List<HistoryList001Bean> getHistoryList_001() {
                return historyList_001;
            }

            public List<HistoryList113Bean> getHistoryList_113() {
                return historyList_113;
            }

            public List<HistoryList002Bean> getHistoryList_002() {
                return historyList_002;
            }

            /**
             * Null when the reply has no leastTenInfo; its three counts are then unreachable.
             */
            public LeastTenInfoBean getLeastTenInfo() {
                return leastTenInfo;
            }

            /**
             * Returns the map read from hitMap_001, a flat object rather than a collection despite
             * its name.
             */
            public HitMap001Bean getHitMap_001() {
                return hitMap_001;
            }

            public HitMap113Bean getHitMap_113() {
                return hitMap_113;
            }

            public HitMap002Bean getHitMap_002() {
                return hitMap_002;
            }

            public HitMap108Bean getHitMap_108() {
                return hitMap_108;
            }


            /**
             * Gson does not call these setters, so their order and presence do not affect parsing;
             * they matter only for code that fills a PlanMapBean itself.
             */
            public void setSalePlanList(List<SalePlanListBean> salePlanList) {
                this.salePlanList = salePlanList;
            }

            public void setSalePlanList_001(List<SalePlanListBean> salePlanList_001) {
                this.salePlanList_001 = salePlanList_001;
            }

            public void setSalePlanList_002(List<SalePlanListBean> salePlanList_002) {
                this.salePlanList_002 = salePlanList_002;
            }

            public void setSalePlanList_108(List<SalePlanListBean> salePlanList_108) {
                this.salePlanList_108 = salePlanList_108;
            }

            public void setSalePlanList_113(List<SalePlanListBean> salePlanList_113) {
                this.salePlanList_113 = salePlanList_113;
            }

            /**
             * Stores the list by reference; passing null makes getHistoryList_108 return null.
             */
            public void setHistoryList_108(List<HistoryList108Bean> historyList_108) {
                this.historyList_108 = historyList_108;
            }

            public void setHistoryList_001(List<HistoryList001Bean> historyList_001) {
                this.historyList_001 = historyList_001;
            }

            public void setHistoryList_113(List<HistoryList113Bean> historyList_113) {
                this.historyList_113 = historyList_113;
            }

            public void setHistoryList_002(List<HistoryList002Bean> historyList_002) {
                this.historyList_002 = historyList_002;
            }

            /**
             * Replaces the summary object as a whole; the old instance is not modified.
             */
            public void setLeastTenInfo(LeastTenInfoBean leastTenInfo) {
                this.leastTenInfo = leastTenInfo;
            }

            public void setHitMap_001(HitMap001Bean hitMap_001) {
                this.hitMap_001 = hitMap_001;
            }

            public void setHitMap_113(HitMap113Bean hitMap_113) {
                this.hitMap_113 = hitMap_113;
            }

            public void setHitMap_002(HitMap002Bean hitMap_002) {
                this.hitMap_002 = hitMap_002;
            }

            public void setHitMap_108(HitMap108Bean hitMap_108) {
                this.hitMap_108 = hitMap_108;
            }

            /**
             * Setter for historyPlanList placed after the suffixed setters; its behaviour matches
             * them, a plain reference store.
             */
            public void setHistoryPlanList(List<HistoryPlanListBean> historyPlanList) {
                this.historyPlanList = historyPlanList;
            }

            public void setNewPlanList(List<NewPlanListBean> newPlanList) {
                this.newPlanList = newPlanList;
            }

            /**
             * Three strings read from tenDishitNum, tenHitRate and tenTotalNum; nothing here
             * checks that they agree or computes the rate, so a caller deriving one from the
             * others must parse them and guard against a zero total, since integer division by 0
             * throws.
             */
            public static class LeastTenInfoBean {
                /**
                 * Count kept as text; parse before comparing it with tenTotalNum.
                 */
                private String tenDishitNum;
                private String tenHitRate;
                private String tenTotalNum;

                public String getTenDishitNum() {
                    return tenDishitNum;
                }

                /**
                 * Returned exactly as sent; no percentage formatting or rounding is applied here.
                 */
                public String getTenHitRate() {
                    return tenHitRate;
                }

                /**
                 * A value of "0" parses to zero and must be checked before dividing by it.
                 */
                public String getTenTotalNum() {
                    return tenTotalNum;
                }

                public void setTenDishitNum(String tenDishitNum) {
                    this.tenDishitNum = tenDishitNum;
                }

                public void setTenHitRate(String tenHitRate) {
                    this.tenHitRate = tenHitRate;
                }

                public void setTenTotalNum(String tenTotalNum) {
                    this.tenTotalNum = tenTotalNum;
                }
            }

            /**
             * Flat record of counters and weights; the string pairs redNum/redNumWeight,
             * topRedNum/topRedNumWeight and recentRecord/recentRecordWeight sit beside
             * Object-typed pairs leagueHit/leagueHitWeight and returnPer/returnPerWeight, so only
             * some values arrive as text.
             */
            public static class HitMap108Bean {
                /**
                 * Raw timestamp text; no format is enforced, so parsing code must tolerate
                 * whatever the server writes.
                 */
                private String createTime;
                private String expertsName;
                /**
                 * String, so a weight like 12.5 is kept as "12.5"; sorting maps by weight needs a
                 * numeric parse, because string order places "9" after "12.5".
                 */
                private String finalWeight;
                /**
                 * Kept as a String, so a long numeric id survives intact: Gson copies the JSON
                 * number's literal text, and 12345678901234567890 keeps every digit.
                 */
                private String id;
                /**
                 * Count stored as text; it is not combined with redNum or any other counter here.
                 */
                private String lastweekHitCount;
                /**
                 * The JSON key differs from the field name and is fixed by this annotation; the
                 * Java field can be renamed without effect on parsing, but the annotation string
                 * must match the server's key character for character, or the value quietly stays
                 * null.
                 */
                @SerializedName("lcortatzeyrfykcccClassCode")
                private String lotteryClassCode;
                /**
                 * Object-typed: with Gson's defaults a JSON number lands as a Double, so 3 becomes
                 * 3.0 and prints as "3.0", a string stays a String, and JSON null or a missing key
                 * gives null.
                 */
                private Object leagueHit;
                private Object leagueHitWeight;
                /**
                 * Object here although other beans hold leagueName as String; casting it straight
                 * to String fails when the server sends a number or an object.
                 */
                private Object leagueName;
                private String modifyTime;
                /**
                 * Text form of the recent record; recentRecordId and recentRecordWeight are read
                 * from their own keys and not derived from it.
                 */
                private String recentRecord;
                private String recentRecordId;
                private String recentRecordWeight;
                /**
                 * redNum and redNumWeight are separate strings; no weight is computed from the
                 * count here.
                 */
                private String redNum;
                private String redNumWeight;
                /**
                 * Same Object handling as leagueHit; 0.85 arrives as Double 0.85 and quoted text
                 * as a String, so formatting code has to branch on the runtime type.
                 */
                private Object returnPer;
                private Object returnPerWeight;
                /**
                 * String count, parsed by nobody in this class; compare numerically only after
                 * parsing.
                 */
                private String topRedNum;
                private String topRedNumWeight;
                /**
                 * Object-typed like the league fields; a JSON 5 comes back as Double 5.0.
                 */
                private Object yesterdayRedNum;

                public String getCreateTime() {
                    return createTime;
                }

                public String getExpertsName() {
                    return expertsName;
                }

                public String getFinalWeight() {
                    return finalWeight;
                }

                public String getId() {
                    return id;
                }

                public String getLastweekHitCount() {
                    return lastweekHitCount;
                }

                /**
                 * Returns the raw Object with no conversion; the runtime type depends on the JSON
                 * value that was parsed.
                 */
                public Object getLeagueHit() {
                    return leagueHit;
                }

                public Object getLeagueHitWeight() {
                    return leagueHitWeight;
                }

                public Object getLeagueName() {
                    return leagueName;
                }

                /**
                 * Getter uses the Java field name, so callers work with getLotteryClassCode and
                 * never see the annotated JSON key.
                 */
                public String getLotteryClassCode() {
                    return lotteryClassCode;
                }

                public String getModifyTime() {
                    return modifyTime;
                }

                public String getRecentRecord() {
                    return recentRecord;
                }

                public String getRecentRecordId() {
                    return recentRecordId;
                }

                public String getRecentRecordWeight() {
                    return recentRecordWeight;
                }

                public String getRedNum() {
                    return redNum;
                }

                public String getRedNumWeight() {
                    return redNumWeight;
                }

                /**
                 * Hands back whatever Gson built for returnPer; a caller formatting it needs a
                 * Number or String check first.
                 */
                public Object getReturnPer() {
                    return returnPer;
                }

                public Object getReturnPerWeight() {
                    return returnPerWeight;
                }

                public String getTopRedNum() {
                    return topRedNum;
                }

                public String getTopRedNumWeight() {
                    return topRedNumWeight;
                }

                public Object getYesterdayRedNum() {
                    return yesterdayRedNum;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setExpertsName(String expertsName) {
                    this.expertsName = expertsName;
                }

                public void setFinalWeight(String finalWeight) {
                    this.finalWeight = finalWeight;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setLastweekHitCount(String lastweekHitCount) {
                    this.lastweekHitCount = lastweekHitCount;
                }

                public void setLeagueHit(Object leagueHit) {
                    this.leagueHit = leagueHit;
                }

                public void setLeagueHitWeight(Object leagueHitWeight) {
                    this.leagueHitWeight = leagueHitWeight;
                }

                /**
                 * Accepts any Object, matching the field type; nothing restricts it to text.
                 */
                public void setLeagueName(Object leagueName) {
                    this.leagueName = leagueName;
                }

                public void setLotteryClassCode(String lotteryClassCode) {
                    this.lotteryClassCode = lotteryClassCode;
                }

                public void setModifyTime(String modifyTime) {
                    this.modifyTime = modifyTime;
                }

                public void setRecentRecord(String recentRecord) {
                    this.recentRecord = recentRecord;
                }

                public void setRecentRecordId(String recentRecordId) {
                    this.recentRecordId = recentRecordId;
                }

                public void setRecentRecordWeight(String recentRecordWeight) {
                    this.recentRecordWeight = recentRecordWeight;
                }

                public void setRedNum(String redNum) {
                    this.redNum = redNum;
                }

                public void setRedNumWeight(String redNumWeight) {
                    this.redNumWeight = redNumWeight;
                }

                public void setReturnPer(Object returnPer) {
                    this.returnPer = returnPer;
                }

                public void setReturnPerWeight(Object returnPerWeight) {
                    this.returnPerWeight = returnPerWeight;
                }

                public void setTopRedNum(String topRedNum) {
                    this.topRedNum = topRedNum;
                }

                public void setTopRedNumWeight(String topRedNumWeight) {
                    this.topRedNumWeight = topRedNumWeight;
                }

                public void setYesterdayRedNum(Object yesterdayRedNum) {
                    this.yesterdayRedNum = yesterdayRedNum;
                }
            }

            /**
             * Field-for-field the same as HitMap108Bean but read from the hitMap_001 key; a field
             * added to one of the four HitMap classes must be added to the others to keep them in
             * step.
             */
            public static class HitMap001Bean {
                private String createTime;
                private String expertsName;
                /**
                 * Same string weight as in the other hit maps; compare weights numerically, since
                 * "100" sorts before "20" as text.
                 */
                private String finalWeight;
                /**
                 * Text id; equality between maps should use equals, not numeric comparison, as
                 * leading zeros would be kept.
                 */
                private String id;
                private String lastweekHitCount;
                /**
                 * Same renamed key as in the other hit maps; editing the string here alone would
                 * leave this one map without its class code while the others still load theirs.
                 */
                @SerializedName("lcortatzeyrfykcccClassCode")
                private String lotteryClassCode;
                /**
                 * Object-typed; with Gson's defaults a number arrives as Double, so 2 reads back
                 * as 2.0.
                 */
                private Object leagueHit;
                private Object leagueHitWeight;
                private Object leagueName;
                private String modifyTime;
                private String recentRecord;
                private String recentRecordId;
                private String recentRecordWeight;
                private String redNum;
                private String redNumWeight;
                /**
                 * Value may be a Double, String, map or null depending on the reply; the getter
                 * passes it through untouched.
                 */
                private Object returnPer;
                private Object returnPerWeight;
                private String topRedNum;
                private String topRedNumWeight;
                /**
                 * Object, unlike redNum and topRedNum which are strings; a numeric reading needs
                 * an instanceof Number check first.
                 */
                private Object yesterdayRedNum;

                public String getCreateTime() {
                    return createTime;
                }

                public String getExpertsName() {
                    return expertsName;
                }

                public String getFinalWeight() {
                    return finalWeight;
                }

                public String getId() {
                    return id;
                }

                public String getLastweekHitCount() {
                    return lastweekHitCount;
                }

                public Object getLeagueHit() {
                    return leagueHit;
                }

                public Object getLeagueHitWeight() {
                    return leagueHitWeight;
                }

                /**
                 * Object return: a caller wanting text should use String.valueOf after a null
                 * check, since a Double would print as "1.0" for input 1.
                 */
                public Object getLeagueName() {
                    return leagueName;
                }

                public String getLotteryClassCode() {
                    return lotteryClassCode;
                }

                public String getModifyTime() {
                    return modifyTime;
                }

                public String getRecentRecord() {
                    return recentRecord;
                }

                public String getRecentRecordId() {
                    return recentRecordId;
                }

                public String getRecentRecordWeight() {
                    return recentRecordWeight;
                }

                /**
                 * Returns null when the key is missing; it is not defaulted to "0".
                 */
                public String getRedNum() {
                    return redNum;
                }

                public String getRedNumWeight() {
                    return redNumWeight;
                }

                public Object getReturnPer() {
                    return returnPer;
                }

                public Object getReturnPerWeight() {
                    return returnPerWeight;
                }

                public String getTopRedNum() {
                    return topRedNum;
                }

                public String getTopRedNumWeight() {
                    return topRedNumWeight;
                }

                public Object getYesterdayRedNum() {
                    return yesterdayRedNum;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setExpertsName(String expertsName) {
                    this.expertsName = expertsName;
                }

                public void setFinalWeight(String finalWeight) {
                    this.finalWeight = finalWeight;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setLastweekHitCount(String lastweekHitCount) {
                    this.lastweekHitCount = lastweekHitCount;
                }

                /**
                 * Stores any Object, so code may put here a type Gson itself would not create.
                 */
                public void setLeagueHit(Object leagueHit) {
                    this.leagueHit = leagueHit;
                }

                public void setLeagueHitWeight(Object leagueHitWeight) {
                    this.leagueHitWeight = leagueHitWeight;
                }

                public void setLeagueName(Object leagueName) {
                    this.leagueName = leagueName;
                }

                public void setLotteryClassCode(String lotteryClassCode) {
                    this.lotteryClassCode = lotteryClassCode;
                }

                public void setModifyTime(String modifyTime) {
                    this.modifyTime = modifyTime;
                }

                public void setRecentRecord(String recentRecord) {
                    this.recentRecord = recentRecord;
                }

                public void setRecentRecordId(String recentRecordId) {
                    this.recentRecordId = recentRecordId;
                }

                public void setRecentRecordWeight(String recentRecordWeight) {
                    this.recentRecordWeight = recentRecordWeight;
                }

                public void setRedNum(String redNum) {
                    this.redNum = redNum;
                }

                public void setRedNumWeight(String redNumWeight) {
                    this.redNumWeight = redNumWeight;
                }

                public void setReturnPer(Object returnPer) {
                    this.returnPer = returnPer;
                }

                public void setReturnPerWeight(Object returnPerWeight) {
                    this.returnPerWeight = returnPerWeight;
                }

                public void setTopRedNum(String topRedNum) {
                    this.topRedNum = topRedNum;
                }

                public void setTopRedNumWeight(String topRedNumWeight) {
                    this.topRedNumWeight = topRedNumWeight;
                }

                public void setYesterdayRedNum(Object yesterdayRedNum) {
                    this.yesterdayRedNum = yesterdayRedNum;
                }
            }

            /**
             * Third copy of the hit-map shape, read from hitMap_113; field names and types match
             * HitMap108Bean and HitMap001Bean exactly.
             */
            public static class HitMap113Bean {
                /**
                 * Timestamp kept as sent; modifyTime is separate and not compared with it here.
                 */
                private String createTime;
                private String expertsName;
                private String finalWeight;
                private String id;
                private String lastweekHitCount;
                /**
                 * Renamed key shared with the other hit maps; must stay identical to the server's
                 * key for lotteryClassCode to load.
                 */
                @SerializedName("lcortatzeyrfykcccClassCode")
                private String lotteryClassCode;
                /**
                 * Object type lets a number, text, object or array load without error; a reader
                 * must cast by runtime type.
                 */
                private Object leagueHit;
                private Object leagueHitWeight;
                private Object leagueName;
                private String modifyTime;
                private String recentRecord;
                private String recentRecordId;
                private String recentRecordWeight;
                private String redNum;
                private String redNumWeight;
                /**
                 * A percentage-like value may arrive as Double or String, so code formatting it
                 * must handle both.
                 */
                private Object returnPer;
                private Object returnPerWeight;
                private String topRedNum;
                private String topRedNumWeight;
                private Object yesterdayRedNum;

                public String getCreateTime() {
                    return createTime;
                }

                /**
                 * Plain text, returned as sent; null when the key is missing.
                 */
                public String getExpertsName() {
                    return expertsName;
                }

                public String getFinalWeight() {
                    return finalWeight;
                }

                public String getId() {
                    return id;
                }

                public String getLastweekHitCount() {
                    return lastweekHitCount;
                }

                /**
                 * Raw Object; the getter does not coerce it.
                 */
                public Object getLeagueHit() {
                    return leagueHit;
                }

                public Object getLeagueHitWeight() {
                    return leagueHitWeight;
                }

                public Object getLeagueName() {
                    return leagueName;
                }

                public String getLotteryClassCode() {
                    return lotteryClassCode;
                }

                public String getModifyTime() {
                    return modifyTime;
                }

                public String getRecentRecord() {
                    return recentRecord;
                }

                public String getRecentRecordId() {
                    return recentRecordId;
                }

                public String getRecentRecordWeight() {
                    return recentRecordWeight;
                }

                /**
                 * Counter returned as text; "07" and "7" are different strings though equal once
                 * parsed.
                 */
                public String getRedNum() {
                    return redNum;
                }

                public String getRedNumWeight() {
                    return redNumWeight;
                }

                public Object getReturnPer() {
                    return returnPer;
                }

                public Object getReturnPerWeight() {
                    return returnPerWeight;
                }

                public String getTopRedNum() {
                    return topRedNum;
                }

                public String getTopRedNumWeight() {
                    return topRedNumWeight;
                }

                /**
                 * Object return; a value 0 in the JSON comes back as Double 0.0.
                 */
                public Object getYesterdayRedNum() {
                    return yesterdayRedNum;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setExpertsName(String expertsName) {
                    this.expertsName = expertsName;
                }

                public void setFinalWeight(String finalWeight) {
                    this.finalWeight = finalWeight;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setLastweekHitCount(String lastweekHitCount) {
                    this.lastweekHitCount = lastweekHitCount;
                }

                public void setLeagueHit(Object leagueHit) {
                    this.leagueHit = leagueHit;
                }

                public void setLeagueHitWeight(Object leagueHitWeight) {
                    this.leagueHitWeight = leagueHitWeight;
                }

                public void setLeagueName(Object leagueName) {
                    this.leagueName = leagueName;
                }

                public void setLotteryClassCode(String lotteryClassCode) {
                    this.lotteryClassCode = lotteryClassCode;
                }

                public void setModifyTime(String modifyTime) {
                    this.modifyTime = modifyTime;
                }

                public void setRecentRecord(String recentRecord) {
                    this.recentRecord = recentRecord;
                }

                public void setRecentRecordId(String recentRecordId) {
                    this.recentRecordId = recentRecordId;
                }

                public void setRecentRecordWeight(String recentRecordWeight) {
                    this.recentRecordWeight = recentRecordWeight;
                }

                public void setRedNum(String redNum) {
                    this.redNum = redNum;
                }

                public void setRedNumWeight(String redNumWeight) {
                    this.redNumWeight = redNumWeight;
                }

                /**
                 * Setter takes Object to match the field, so type checks fall to whoever reads it
                 * later.
                 */
                public void setReturnPer(Object returnPer) {
                    this.returnPer = returnPer;
                }

                public void setReturnPerWeight(Object returnPerWeight) {
                    this.returnPerWeight = returnPerWeight;
                }

                public void setTopRedNum(String topRedNum) {
                    this.topRedNum = topRedNum;
                }

                public void setTopRedNumWeight(String topRedNumWeight) {
                    this.topRedNumWeight = topRedNumWeight;
                }

                public void setYesterdayRedNum(Object yesterdayRedNum) {
                    this.yesterdayRedNum = yesterdayRedNum;
                }
            }

            /**
             * Fourth copy of the hit-map shape, read from hitMap_002; like the others, every
             * weight and count is either a String or an Object.
             */
            public static class HitMap002Bean {
                private String createTime;
                private String expertsName;
                /**
                 * String weight; parse before any arithmetic, since concatenating two strings
                 * gives "1.52.5" instead of a sum.
                 */
                private String finalWeight;
                private String id;
                private String lastweekHitCount;
                /**
                 * Same renamed key as the other beans' lotteryClassCode; dropping the annotation
                 * would make Gson look for the key lotteryClassCode instead.
                 */
                @SerializedName("lcortatzeyrfykcccClassCode")
                private String lotteryClassCode;
                /**
                 * With Gson's defaults a JSON integer lands here as a Double, so 4 arrives as 4.0.
                 */
                private Object leagueHit;
                private Object leagueHitWeight;
                private Object leagueName;
                private String modifyTime;
                private String recentRecord;
                private String recentRecordId;
                private String recentRecordWeight;
                private String redNum;
                private String redNumWeight;
                /**
                 * May hold a Double or a String depending on the reply; no normalisation is done
                 * here.
                 */
                private Object returnPer;
                private Object returnPerWeight;
                private String topRedNum;
                private String topRedNumWeight;
                private Object yesterdayRedNum;

                public String getCreateTime() {
                    return createTime;
                }

                public String getExpertsName() {
                    return expertsName;
                }

                public String getFinalWeight() {
                    return finalWeight;
                }

                /**
                 * Text id, so ids with leading zeros keep them.
                 */
                public String getId() {
                    return id;
                }

                public String getLastweekHitCount() {
                    return lastweekHitCount;
                }

                public Object getLeagueHit() {
                    return leagueHit;
                }

                public Object getLeagueHitWeight() {
                    return leagueHitWeight;
                }

                public Object getLeagueName() {
                    return leagueName;
                }

                public String getLotteryClassCode() {
                    return lotteryClassCode;
                }

                public String getModifyTime() {
                    return modifyTime;
                }

                public String getRecentRecord() {
                    return recentRecord;
                }

                public String getRecentRecordId() {
                    return recentRecordId;
                }

                public String getRecentRecordWeight() {
                    return recentRecordWeight;
                }

                /**
                 * Returns the count as text or null; no default is supplied.
                 */
                public String getRedNum() {
                    return redNum;
                }

                public String getRedNumWeight() {
                    return redNumWeight;
                }

                public Object getReturnPer() {
                    return returnPer;
                }

                public Object getReturnPerWeight() {
                    return returnPerWeight;
                }

                public String getTopRedNum() {
                    return topRedNum;
                }

                public String getTopRedNumWeight() {
                    return topRedNumWeight;
                }

                /**
                 * Raw Object passed through; a caller summing it must cast to Number first.
                 */
                public Object getYesterdayRedNum() {
                    return yesterdayRedNum;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setExpertsName(String expertsName) {
                    this.expertsName = expertsName;
                }

                public void setFinalWeight(String finalWeight) {
                    this.finalWeight = finalWeight;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setLastweekHitCount(String lastweekHitCount) {
                    this.lastweekHitCount = lastweekHitCount;
                }

                public void setLeagueHit(Object leagueHit) {
                    this.leagueHit = leagueHit;
                }

                public void setLeagueHitWeight(Object leagueHitWeight) {
                    this.leagueHitWeight = leagueHitWeight;
                }

                public void setLeagueName(Object leagueName) {
                    this.leagueName = leagueName;
                }

                public void setLotteryClassCode(String lotteryClassCode) {
                    this.lotteryClassCode = lotteryClassCode;
                }

                public void setModifyTime(String modifyTime) {
                    this.modifyTime = modifyTime;
                }

                public void setRecentRecord(String recentRecord) {
                    this.recentRecord = recentRecord;
                }

                public void setRecentRecordId(String recentRecordId) {
                    this.recentRecordId = recentRecordId;
                }

                public void setRecentRecordWeight(String recentRecordWeight) {
                    this.recentRecordWeight = recentRecordWeight;
                }

                public void setRedNum(String redNum) {
                    this.redNum = redNum;
                }

                public void setRedNumWeight(String redNumWeight) {
                    this.redNumWeight = redNumWeight;
                }

                /**
                 * Stores any Object without checks.
                 */
                public void setReturnPer(Object returnPer) {
                    this.returnPer = returnPer;
                }

                public void setReturnPerWeight(Object returnPerWeight) {
                    this.returnPerWeight = returnPerWeight;
                }

                public void setTopRedNum(String topRedNum) {
                    this.topRedNum = topRedNum;
                }

                public void setTopRedNumWeight(String topRedNumWeight) {
                    this.topRedNumWeight = topRedNumWeight;
                }

                public void setYesterdayRedNum(Object yesterdayRedNum) {
                    this.yesterdayRedNum = yesterdayRedNum;
                }
            }

            /**
             * For-sale plan row shared by salePlanList and its four suffixed siblings; it reads
             * erIssue and vipPric, while NewPlanListBean reads er_issue and vip_pric, so the two
             * types use different JSON keys for similarly named fields.
             */
            public static class SalePlanListBean {

                /**
                 * Status kept as a string; comparisons must match the server's exact text.
                 */
                private String closeStatus;
                /**
                 * Text as sent; no date parsing happens here.
                 */
                private String dateBefore;
                /**
                 * Key renamed through the annotation; the same key string recurs on each
                 * lotteryClassCode field in this file, so a server-side rename means editing each
                 * occurrence.
                 */
                @SerializedName("lcortatzeyrfykcccClassCode")
                private String lotteryClassCode;
                /**
                 * Held as text, so 19.90 in the JSON stays "19.9" only if the server wrote it that
                 * way; Gson copies the literal, keeping "19.90" as written.
                 */
                private String price;
                /**
                 * Order id as text; Gson copies a numeric id's literal digits, so no precision is
                 * lost.
                 */
                private String erAgintOrderId;
                /**
                 * discountPrice and discount come from separate keys; neither is computed from
                 * price here.
                 */
                private String discountPrice;
                private String discount;
                private String vipPric;
                /**
                 * paidStatus and buyStatus are separate strings and are not reconciled in this
                 * class.
                 */
                private String paidStatus;
                private String buyStatus;
                private String erIssue;
                private String createTime;
                private String recommendTitle;
                private String closeTime;
                /**
                 * String here but Object in the HistoryList beans; a JSON object under this key
                 * makes this bean's parse fail while those beans accept it.
                 */
                private String recommendExplain;
                private String expertsName;
                private String userName;
                /**
                 * Renamed key for the Name counterpart of lotteryClassCode; both annotation
                 * strings must match the server exactly.
                 */
                @SerializedName("lcortatzeyrfykcccClassCodeName")
                private String lotteryClassCodeName;

                public String getCloseStatus() {
                    return closeStatus;
                }

                public String getDateBefore() {
                    return dateBefore;
                }

                public String getLotteryClassCode() {
                    return lotteryClassCode;
                }

                public String getPrice() {
                    return price;
                }

                public String getErAgintOrderId() {
                    return erAgintOrderId;
                }

                public String getDiscountPrice() {
                    return discountPrice;
                }

                public String getDiscount() {
                    return discount;
                }

                /**
                 * Returns the vipPric value or null; no fallback to price is applied.
                 */
                public String getVipPric() {
                    return vipPric;
                }

                public String getPaidStatus() {
                    return paidStatus;
                }

                public String getBuyStatus() {
                    return buyStatus;
                }

                public String getErIssue() {
                    return erIssue;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getRecommendTitle() {
                    return recommendTitle;
                }

                public String getCloseTime() {
                    return closeTime;
                }

                public String getRecommendExplain() {
                    return recommendExplain;
                }

                public String getExpertsName() {
                    return expertsName;
                }

                public String getUserName() {
                    return userName;
                }

                /**
                 * Reads lotteryClassCodeName, filled from its annotated key; null when the key is
                 * absent.
                 */
                public String getLotteryClassCodeName() {
                    return lotteryClassCodeName;
                }

                public void setCloseStatus(String closeStatus) {
                    this.closeStatus = closeStatus;
                }

                public void setDateBefore(String dateBefore) {
                    this.dateBefore = dateBefore;
                }

                public void setLotteryClassCode(String lotteryClassCode) {
                    this.lotteryClassCode = lotteryClassCode;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setErAgintOrderId(String erAgintOrderId) {
                    this.erAgintOrderId = erAgintOrderId;
                }

                public void setDiscountPrice(String discountPrice) {
                    this.discountPrice = discountPrice;
                }

                public void setDiscount(String discount) {
                    this.discount = discount;
                }

                public void setVipPric(String vipPric) {
                    this.vipPric = vipPric;
                }

                public void setPaidStatus(String paidStatus) {
                    this.paidStatus = paidStatus;
                }

                public void setBuyStatus(String buyStatus) {
                    this.buyStatus = buyStatus;
                }

                public void setErIssue(String erIssue) {
                    this.erIssue = erIssue;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setRecommendTitle(String recommendTitle) {
                    this.recommendTitle = recommendTitle;
                }

                public void setCloseTime(String closeTime) {
                    this.closeTime = closeTime;
                }

                public void setRecommendExplain(String recommendExplain) {
                    this.recommendExplain = recommendExplain;
                }

                public void setExpertsName(String expertsName) {
                    this.expertsName = expertsName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public void setLotteryClassCodeName(String lotteryClassCodeName) {
                    this.lotteryClassCodeName = lotteryClassCodeName;
                }
            }

            public static class HistoryList108Bean {

                /**
                 * Needed because the field starts with a lower-case b while the key is all upper
                 * case; Gson matches names case-sensitively, so dropping the annotation would
                 * leave this field null.
                 */
                @SerializedName("BAO_XING")
                private String bAO_XING;
                /**
                 * Text as sent; no splitting into individual numbers happens here.
                 */
                private String bonusNumber;
                /**
                 * snake_case key, while closeStatus in the same class is camelCase; each spelling
                 * is a literal JSON key and must be kept as is.
                 */
                private String buy_status;
                private String class_code_name;
                private String closeStatus;
                private String closeTime;
                @SerializedName("DU_DAN")
                private String dU_DAN;
                private String dateBefore;
                private String discount;
                private String discountPrice;
                private String erAgintOrderId;
                private String erIssue;
                /**
                 * Another snake_case key; returned unchanged, null when absent.
                 */
                private String free_status;
                @SerializedName("HE_ZHI")
                private String hE_ZHI;
                @SerializedName("LIU_MA_ZU_XUAN")
                private String lIU_MA_ZU_XUAN;
                @SerializedName("lcortatzeyrfykcccClassCode")
                private String lotteryClassCode;
                private String price;
                /**
                 * Object-typed here, unlike the String field in SalePlanListBean and
                 * NewPlanListBean, so a JSON object or array under this key loads instead of
                 * failing.
                 */
                private Object recommendExplain;
                private String recommendTitle;
                @SerializedName("SAN_DAN")
                private String sAN_DAN;
                @SerializedName("SAN_HE_WEI")
                private String sAN_HE_WEI;
                @SerializedName("SAN_KUA_DU")
                private String sAN_KUA_DU;
                @SerializedName("SHA_1_MA")
                private String sHA_1_MA;
                @SerializedName("SHA_3_MA")
                private String sHA_3_MA;
                @SerializedName("SHUANG_DAN")
                private String sHUANG_DAN;
                /**
                 * Same vipPric spelling as SalePlanListBean, so both beans read the same key.
                 */
                private String vipPric;
                @SerializedName("WU_MA_DING_WEI")
                private String wU_MA_DING_WEI;
                @SerializedName("WU_MA_ZU_XUAN")
                private String wU_MA_ZU_XUAN;
                /**
                 * This and ZU_XUAN_TJ are the two columns in this class whose getters substitute
                 * "N"; the other play columns return null when absent.
                 */
                @SerializedName("ZHI_XUAN_TJ")
                private String zHI_XUAN_TJ;
                @SerializedName("ZU_XUAN_TJ")
                private String zU_XUAN_TJ;

                /**
                 * Returns null when the key is missing, unlike getZHI_XUAN_TJ and getZU_XUAN_TJ
                 * below.
                 */
                public String getBAO_XING() {
                    return bAO_XING;
                }

                public String getBonusNumber() {
                    return bonusNumber;
                }

                public String getBuy_status() {
                    return buy_status;
                }

                public String getClass_code_name() {
                    return class_code_name;
                }

                public String getCloseStatus() {
                    return closeStatus;
                }

                public String getCloseTime() {
                    return closeTime;
                }

                public String getDU_DAN() {
                    return dU_DAN;
                }

                public String getDateBefore() {
                    return dateBefore;
                }

                public String getDiscount() {
                    return discount;
                }

                public String getDiscountPrice() {
                    return discountPrice;
                }

                public String getErAgintOrderId() {
                    return erAgintOrderId;
                }

                public String getErIssue() {
                    return erIssue;
                }

                public String getFree_status() {
                    return free_status;
                }

                public String getHE_ZHI() {
                    return hE_ZHI;
                }

                public String getLIU_MA_ZU_XUAN() {
                    return lIU_MA_ZU_XUAN;
                }

                public String getLotteryClassCode() {
                    return lotteryClassCode;
                }

                public String getPrice() {
                    return price;
                }

                /**
                 * Raw Object; with Gson's defaults a JSON object here comes back as a map, not as
                 * text.
                 */
                public Object getRecommendExplain() {
                    return recommendExplain;
                }

                public String getRecommendTitle() {
                    return recommendTitle;
                }

                public String getSAN_DAN() {
                    return sAN_DAN;
                }

                public String getSAN_HE_WEI() {
                    return sAN_HE_WEI;
                }

                public String getSAN_KUA_DU() {
                    return sAN_KUA_DU;
                }

                public String getSHA_1_MA() {
                    return sHA_1_MA;
                }

                public String getSHA_3_MA() {
                    return sHA_3_MA;
                }

                public String getSHUANG_DAN() {
                    return sHUANG_DAN;
                }

                public String getVipPric() {
                    return vipPric;
                }

                public String getWU_MA_DING_WEI() {
                    return wU_MA_DING_WEI;
                }

                public String getWU_MA_ZU_XUAN() {
                    return wU_MA_ZU_XUAN;
                }

                // Missing flags read as "N"
                public String getZHI_XUAN_TJ() {
                    // isEmpty covers both null and "", so a row without the key and a row holding
                    // "" both yield "N"; a value of " " is not empty and is returned unchanged.
                    if (TextUtils.isEmpty(zHI_XUAN_TJ)) return "N";
                    return zHI_XUAN_TJ;
                }

                /**
                 * Same default as getZHI_XUAN_TJ; the stored field is left untouched, so
                 * serialising the bean back to JSON would not write "N".
                 */
                public String getZU_XUAN_TJ() {
                    if (TextUtils.isEmpty(zU_XUAN_TJ)) return "N";
                    return zU_XUAN_TJ;
                }

                /**
                 * Writes bAO_XING; the annotation affects JSON mapping only, not this setter.
                 */
                public void setBAO_XING(String bAO_XING) {
                    this.bAO_XING = bAO_XING;
                }

                public void setBonusNumber(String bonusNumber) {
                    this.bonusNumber = bonusNumber;
                }

                public void setBuy_status(String buy_status) {
                    this.buy_status = buy_status;
                }

                public void setClass_code_name(String class_code_name) {
                    this.class_code_name = class_code_name;
                }

                public void setCloseStatus(String closeStatus) {
                    this.closeStatus = closeStatus;
                }

                public void setCloseTime(String closeTime) {
                    this.closeTime = closeTime;
                }

                public void setDU_DAN(String dU_DAN) {
                    this.dU_DAN = dU_DAN;
                }

                public void setDateBefore(String dateBefore) {
                    this.dateBefore = dateBefore;
                }

                public void setDiscount(String discount) {
                    this.discount = discount;
                }

                public void setDiscountPrice(String discountPrice) {
                    this.discountPrice = discountPrice;
                }

                public void setErAgintOrderId(String erAgintOrderId) {
                    this.erAgintOrderId = erAgintOrderId;
                }

                public void setErIssue(String erIssue) {
                    this.erIssue = erIssue;
                }

                public void setFree_status(String free_status) {
                    this.free_status = free_status;
                }

                public void setHE_ZHI(String hE_ZHI) {
                    this.hE_ZHI = hE_ZHI;
                }

                public void setLIU_MA_ZU_XUAN(String lIU_MA_ZU_XUAN) {
                    this.lIU_MA_ZU_XUAN = lIU_MA_ZU_XUAN;
                }

                public void setLotteryClassCode(String lotteryClassCode) {
                    this.lotteryClassCode = lotteryClassCode;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setRecommendExplain(Object recommendExplain) {
                    this.recommendExplain = recommendExplain;
                }

                public void setRecommendTitle(String recommendTitle) {
                    this.recommendTitle = recommendTitle;
                }

                public void setSAN_DAN(String sAN_DAN) {
                    this.sAN_DAN = sAN_DAN;
                }

                public void setSAN_HE_WEI(String sAN_HE_WEI) {
                    this.sAN_HE_WEI = sAN_HE_WEI;
                }

                public void setSAN_KUA_DU(String sAN_KUA_DU) {
                    this.sAN_KUA_DU = sAN_KUA_DU;
                }

                public void setSHA_1_MA(String sHA_1_MA) {
                    this.sHA_1_MA = sHA_1_MA;
                }

                public void setSHA_3_MA(String sHA_3_MA) {
                    this.sHA_3_MA = sHA_3_MA;
                }

                public void setSHUANG_DAN(String sHUANG_DAN) {
                    this.sHUANG_DAN = sHUANG_DAN;
                }

                public void setVipPric(String vipPric) {
                    this.vipPric = vipPric;
                }

                public void setWU_MA_DING_WEI(String wU_MA_DING_WEI) {
                    this.wU_MA_DING_WEI = wU_MA_DING_WEI;
                }

                public void setWU_MA_ZU_XUAN(String wU_MA_ZU_XUAN) {
                    this.wU_MA_ZU_XUAN = wU_MA_ZU_XUAN;
                }

                /**
                 * Passing null or "" here still makes getZHI_XUAN_TJ return "N".
                 */
                public void setZHI_XUAN_TJ(String zHI_XUAN_TJ) {
                    this.zHI_XUAN_TJ = zHI_XUAN_TJ;
                }

                public void setZU_XUAN_TJ(String zU_XUAN_TJ) {
                    this.zU_XUAN_TJ = zU_XUAN_TJ;
                }
            }

            /**
             * Past-plan row for historyList_001; besides the annotated upper-case columns it
             * declares FU_SHI_8_2 and FU_SHI_7_2 under their upper-case names directly, so those
             * two need no annotation.
             */
            public static class HistoryList001Bean {

                private String bonusNumber;
                private String buy_status;
                private String class_code_name;
                private String closeStatus;
                private String closeTime;
                private String dateBefore;
                private String discount;
                private String discountPrice;
                private String erAgintOrderId;
                private String erIssue;
                /**
                 * Upper-case key mapped to a field starting with lower-case f; without this line
                 * the value would not load.
                 */
                @SerializedName("FENG_WEI")
                private String fENG_WEI;
                /**
                 * One of the FU_SHI columns whose getter defaults to "N" when empty.
                 */
                @SerializedName("FU_SHI_12_3")
                private String fU_SHI_12_3;
                @SerializedName("FU_SHI_9_2")
                private String fU_SHI_9_2;
                private String free_status;
                @SerializedName("HONG_QIU_12_MA")
                private String hONG_QIU_12_MA;
                @SerializedName("HONG_QIU_20_MA")
                private String hONG_QIU_20_MA;
                @SerializedName("HONG_QIU_25_MA")
                private String hONG_QIU_25_MA;
                @SerializedName("HONG_QIU_3_DAN")
                private String hONG_QIU_3_DAN;
                @SerializedName("HONG_QIU_DU_DAN")
                private String hONG_QIU_DU_DAN;
                @SerializedName("HONG_QIU_SHA_3_MA")
                private String hONG_QIU_SHA_3_MA;
                @SerializedName("HONG_QIU_SHA_6_MA")
                private String hONG_QIU_SHA_6_MA;
                @SerializedName("LAN_QIU_2_MA")
                private String lAN_QIU_2_MA;
                @SerializedName("LAN_QIU_3_MA")
                private String lAN_QIU_3_MA;
                @SerializedName("LAN_QIU_4_MA")
                private String lAN_QIU_4_MA;
                @SerializedName("LAN_QIU_SHA_3_MA")
                private String lAN_QIU_SHA_3_MA;
                @SerializedName("LONG_TOU")
                private String lONG_TOU;
                @SerializedName("lcortatzeyrfykcccClassCode")
                private String lotteryClassCode;
                private String price;
                /**
                 * Object-typed, as in the other HistoryList beans; the runtime type follows the
                 * JSON value.
                 */
                private Object recommendExplain;
                private String recommendTitle;
                private String vipPric;
                /**
                 * Starts as "" so that an instance made by the implicit no-argument constructor,
                 * which Gson calls for this class, holds "" rather than null when the key is
                 * missing; the getter then turns that "" into "N".
                 */
                private String FU_SHI_8_2 = "";
                private String FU_SHI_7_2 = "";

                public String getBonusNumber() {
                    return bonusNumber;
                }

                public String getBuy_status() {
                    return buy_status;
                }

                public String getClass_code_name() {
                    return class_code_name;
                }

                public String getCloseStatus() {
                    return closeStatus;
                }

                public String getCloseTime() {
                    return closeTime;
                }

                public String getDateBefore() {
                    return dateBefore;
                }

                public String getDiscount() {
                    return discount;
                }

                public String getDiscountPrice() {
                    return discountPrice;
                }

                public String getErAgintOrderId() {
                    return erAgintOrderId;
                }

                public String getErIssue() {
                    return erIssue;
                }

                public String getFENG_WEI() {
                    return fENG_WEI;
                }

                // Missing flags read as "N"
                public String getFU_SHI_12_3() {
                    // Example: a stored null or "" gives "N", while a stored "3" is returned as
                    // "3".
                    if (TextUtils.isEmpty(fU_SHI_12_3)) return "N";
                    return fU_SHI_12_3;
                }

                /**
                 * Because the field starts as "", this returns "N" even for a bean created with
                 * new and never filled.
                 */
                public String getFU_SHI_7_2() {
                    if (TextUtils.isEmpty(FU_SHI_7_2)) return "N";
                    return FU_SHI_7_2;
                }

                public String getFU_SHI_8_2() {
                    if (TextUtils.isEmpty(FU_SHI_8_2)) return "N";
                    return FU_SHI_8_2;
                }

                /**
                 * Annotated field, unlike 7_2 and 8_2, so it starts null instead of "", but the
                 * isEmpty check gives the same "N" either way.
                 */
                public String getFU_SHI_9_2() {
                    if (TextUtils.isEmpty(fU_SHI_9_2)) return "N";
                    return fU_SHI_9_2;
                }

                public String getFree_status() {
                    return free_status;
                }

                /**
                 * Unlike the FU_SHI getters, this and the other HONG_QIU and LAN_QIU getters
                 * return null when the key is absent.
                 */
                public String getHONG_QIU_12_MA() {
                    return hONG_QIU_12_MA;
                }

                public String getHONG_QIU_20_MA() {
                    return hONG_QIU_20_MA;
                }

                public String getHONG_QIU_25_MA() {
                    return hONG_QIU_25_MA;
                }

                public String getHONG_QIU_3_DAN() {
                    return hONG_QIU_3_DAN;
                }

                public String getHONG_QIU_DU_DAN() {
                    return hONG_QIU_DU_DAN;
                }

                public String getHONG_QIU_SHA_3_MA() {
                    return hONG_QIU_SHA_3_MA;
                }

                public String getHONG_QIU_SHA_6_MA() {
                    return hONG_QIU_SHA_6_MA;
                }

                public String getLAN_QIU_2_MA() {
                    return lAN_QIU_2_MA;
                }

                public String getLAN_QIU_3_MA() {
                    return lAN_QIU_3_MA;
                }

                public String getLAN_QIU_4_MA() {
                    return lAN_QIU_4_MA;
                }

                public String getLAN_QIU_SHA_3_MA() {
                    return lAN_QIU_SHA_3_MA;
                }

                /**
                 * Returns null when absent; LONG_TOU gets no default in this class.
                 */
                public String getLONG_TOU() {
                    return lONG_TOU;
                }

                public String getLotteryClassCode() {
                    return lotteryClassCode;
                }

                public String getPrice() {
                    return price;
                }

                public Object getRecommendExplain() {
                    return recommendExplain;
                }

                public String getRecommendTitle() {
                    return recommendTitle;
                }

                public String getVipPric() {
                    return vipPric;
                }

                public void setBonusNumber(String bonusNumber) {
                    this.bonusNumber = bonusNumber;
                }

                public void setBuy_status(String buy_status) {
                    this.buy_status = buy_status;
                }

                public void setClass_code_name(String class_code_name) {
                    this.class_code_name = class_code_name;
                }

                public void setCloseStatus(String closeStatus) {
                    this.closeStatus = closeStatus;
                }

                public void setCloseTime(String closeTime) {
                    this.closeTime = closeTime;
                }

                public void setDateBefore(String dateBefore) {
                    this.dateBefore = dateBefore;
                }

                public void setDiscount(String discount) {
                    this.discount = discount;
                }

                public void setDiscountPrice(String discountPrice) {
                    this.discountPrice = discountPrice;
                }

                public void setErAgintOrderId(String erAgintOrderId) {
                    this.erAgintOrderId = erAgintOrderId;
                }

                public void setErIssue(String erIssue) {
                    this.erIssue = erIssue;
                }

                public void setFENG_WEI(String fENG_WEI) {
                    this.fENG_WEI = fENG_WEI;
                }

                public void setFU_SHI_12_3(String fU_SHI_12_3) {
                    this.fU_SHI_12_3 = fU_SHI_12_3;
                }

                /**
                 * The parameter shares the field's name, so the this. prefix is what makes the
                 * assignment reach the field; without it the parameter would be assigned to
                 * itself.
                 */
                public void setFU_SHI_7_2(String FU_SHI_7_2) {
                    this.FU_SHI_7_2 = FU_SHI_7_2;
                }

                /**
                 * Setting "" or null restores the "N" reading from getFU_SHI_8_2.
                 */
                public void setFU_SHI_8_2(String FU_SHI_8_2) {
                    this.FU_SHI_8_2 = FU_SHI_8_2;
                }

                public void setFU_SHI_9_2(String fU_SHI_9_2) {
                    this.fU_SHI_9_2 = fU_SHI_9_2;
                }

                public void setFree_status(String free_status) {
                    this.free_status = free_status;
                }

                public void setHONG_QIU_12_MA(String hONG_QIU_12_MA) {
                    this.hONG_QIU_12_MA = hONG_QIU_12_MA;
                }

                public void setHONG_QIU_20_MA(String hONG_QIU_20_MA) {
                    this.hONG_QIU_20_MA = hONG_QIU_20_MA;
                }

                public void setHONG_QIU_25_MA(String hONG_QIU_25_MA) {
                    this.hONG_QIU_25_MA = hONG_QIU_25_MA;
                }

                public void setHONG_QIU_3_DAN(String hONG_QIU_3_DAN) {
                    this.hONG_QIU_3_DAN = hONG_QIU_3_DAN;
                }

                public void setHONG_QIU_DU_DAN(String hONG_QIU_DU_DAN) {
                    this.hONG_QIU_DU_DAN = hONG_QIU_DU_DAN;
                }

                public void setHONG_QIU_SHA_3_MA(String hONG_QIU_SHA_3_MA) {
                    this.hONG_QIU_SHA_3_MA = hONG_QIU_SHA_3_MA;
                }

                public void setHONG_QIU_SHA_6_MA(String hONG_QIU_SHA_6_MA) {
                    this.hONG_QIU_SHA_6_MA = hONG_QIU_SHA_6_MA;
                }

                public void setLAN_QIU_2_MA(String lAN_QIU_2_MA) {
                    this.lAN_QIU_2_MA = lAN_QIU_2_MA;
                }

                public void setLAN_QIU_3_MA(String lAN_QIU_3_MA) {
                    this.lAN_QIU_3_MA = lAN_QIU_3_MA;
                }

                public void setLAN_QIU_4_MA(String lAN_QIU_4_MA) {
                    this.lAN_QIU_4_MA = lAN_QIU_4_MA;
                }

                public void setLAN_QIU_SHA_3_MA(String lAN_QIU_SHA_3_MA) {
                    this.lAN_QIU_SHA_3_MA = lAN_QIU_SHA_3_MA;
                }

                public void setLONG_TOU(String lONG_TOU) {
                    this.lONG_TOU = lONG_TOU;
                }

                public void setLotteryClassCode(String lotteryClassCode) {
                    this.lotteryClassCode = lotteryClassCode;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setRecommendExplain(Object recommendExplain) {
                    this.recommendExplain = recommendExplain;
                }

                public void setRecommendTitle(String recommendTitle) {
                    this.recommendTitle = recommendTitle;
                }

                public void setVipPric(String vipPric) {
                    this.vipPric = vipPric;
                }
            }

            /**
             * Same fields and defaults as HistoryList108Bean but read from historyList_002; being
             * a separate type, it needs its own overload in any shared helper.
             */
            public static class HistoryList002Bean {

                /**
                 * Case-sensitive key match again: the annotation bridges the upper-case key to the
                 * field's lower-case first letter.
                 */
                @SerializedName("BAO_XING")
                private String bAO_XING;
                private String bonusNumber;
                private String buy_status;
                private String class_code_name;
                private String closeStatus;
                private String closeTime;
                @SerializedName("DU_DAN")
                private String dU_DAN;
                private String dateBefore;
                private String discount;
                private String discountPrice;
                private String erAgintOrderId;
                private String erIssue;
                private String free_status;
                @SerializedName("HE_ZHI")
                private String hE_ZHI;
                @SerializedName("LIU_MA_ZU_XUAN")
                private String lIU_MA_ZU_XUAN;
                @SerializedName("lcortatzeyrfykcccClassCode")
                private String lotteryClassCode;
                private String price;
                /**
                 * Object-typed; a JSON string here comes back as String and a JSON object as a
                 * map.
                 */
                private Object recommendExplain;
                private String recommendTitle;
                @SerializedName("SAN_DAN")
                private String sAN_DAN;
                @SerializedName("SAN_HE_WEI")
                private String sAN_HE_WEI;
                @SerializedName("SAN_KUA_DU")
                private String sAN_KUA_DU;
                @SerializedName("SHA_1_MA")
                private String sHA_1_MA;
                @SerializedName("SHA_3_MA")
                private String sHA_3_MA;
                @SerializedName("SHUANG_DAN")
                private String sHUANG_DAN;
                private String vipPric;
                @SerializedName("WU_MA_DING_WEI")
                private String wU_MA_DING_WEI;
                @SerializedName("WU_MA_ZU_XUAN")
                private String wU_MA_ZU_XUAN;
                /**
                 * As in HistoryList108Bean, the getter for this column substitutes "N" when empty.
                 */
                @SerializedName("ZHI_XUAN_TJ")
                private String zHI_XUAN_TJ;
                @SerializedName("ZU_XUAN_TJ")
                private String zU_XUAN_TJ;

                public String getBAO_XING() {
                    return bAO_XING;
                }

                public String getBonusNumber() {
                    return bonusNumber;
                }

                public String getBuy_status() {
                    return buy_status;
                }

                public String getClass_code_name() {
                    return class_code_name;
                }

                public String getCloseStatus() {
                    return closeStatus;
                }

                public String getCloseTime() {
                    return closeTime;
                }

                /**
                 * Returns null when the key is missing; no default applies to DU_DAN.
                 */
                public String getDU_DAN() {
                    return dU_DAN;
                }

                public String getDateBefore() {
                    return dateBefore;
                }

                public String getDiscount() {
                    return discount;
                }

                public String getDiscountPrice() {
                    return discountPrice;
                }

                public String getErAgintOrderId() {
                    return erAgintOrderId;
                }

                public String getErIssue() {
                    return erIssue;
                }

                public String getFree_status() {
                    return free_status;
                }

                public String getHE_ZHI() {
                    return hE_ZHI;
                }

                public String getLIU_MA_ZU_XUAN() {
                    return lIU_MA_ZU_XUAN;
                }

                public String getLotteryClassCode() {
                    return lotteryClassCode;
                }

                public String getPrice() {
                    return price;
                }

                public Object getRecommendExplain() {
                    return recommendExplain;
                }

                public String getRecommendTitle() {
                    return recommendTitle;
                }

                public String getSAN_DAN() {
                    return sAN_DAN;
                }

                public String getSAN_HE_WEI() {
                    return sAN_HE_WEI;
                }

                public String getSAN_KUA_DU() {
                    return sAN_KUA_DU;
                }

                public String getSHA_1_MA() {
                    return sHA_1_MA;
                }

                public String getSHA_3_MA() {
                    return sHA_3_MA;
                }

                public String getSHUANG_DAN() {
                    return sHUANG_DAN;
                }

                public String getVipPric() {
                    return vipPric;
                }

                public String getWU_MA_DING_WEI() {
                    return wU_MA_DING_WEI;
                }

                public String getWU_MA_ZU_XUAN() {
                    return wU_MA_ZU_XUAN;
                }

                // Missing flags read as "N"
                public String getZHI_XUAN_TJ() {
                    // Example: a row with "ZHI_XUAN_TJ": "" gives "N", one with "ZHI_XUAN_TJ": "1"
                    // gives "1", and one without the key also gives "N".
                    if (TextUtils.isEmpty(zHI_XUAN_TJ)) return "N";
                    return zHI_XUAN_TJ;
                }

                /**
                 * Same rule as the getter above; the stored value is not rewritten, so
                 * getZU_XUAN_TJ stays the only place the default appears.
                 */
                public String getZU_XUAN_TJ() {
                    if (TextUtils.isEmpty(zU_XUAN_TJ)) return "N";
                    return zU_XUAN_TJ;
                }

                public void setBAO_XING(String bAO_XING) {
                    this.bAO_XING = bAO_XING;
                }

                public void setBonusNumber(String bonusNumber) {
                    this.bonusNumber = bonusNumber;
                }

                public void setBuy_status(String buy_status) {
                    this.buy_status = buy_status;
                }

                public void setClass_code_name(String class_code_name) {
                    this.class_code_name = class_code_name;
                }

                public void setCloseStatus(String closeStatus) {
                    this.closeStatus = closeStatus;
                }

                public void setCloseTime(String closeTime) {
                    this.closeTime = closeTime;
                }

                public void setDU_DAN(String dU_DAN) {
                    this.dU_DAN = dU_DAN;
                }

                public void setDateBefore(String dateBefore) {
                    this.dateBefore = dateBefore;
                }

                public void setDiscount(String discount) {
                    this.discount = discount;
                }

                public void setDiscountPrice(String discountPrice) {
                    this.discountPrice = discountPrice;
                }

                public void setErAgintOrderId(String erAgintOrderId) {
                    this.erAgintOrderId = erAgintOrderId;
                }

                public void setErIssue(String erIssue) {
                    this.erIssue = erIssue;
                }

                public void setFree_status(String free_status) {
                    this.free_status = free_status;
                }

                public void setHE_ZHI(String hE_ZHI) {
                    this.hE_ZHI = hE_ZHI;
                }

                public void setLIU_MA_ZU_XUAN(String lIU_MA_ZU_XUAN) {
                    this.lIU_MA_ZU_XUAN = lIU_MA_ZU_XUAN;
                }

                public void setLotteryClassCode(String lotteryClassCode) {
                    this.lotteryClassCode = lotteryClassCode;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setRecommendExplain(Object recommendExplain) {
                    this.recommendExplain = recommendExplain;
                }

                public void setRecommendTitle(String recommendTitle) {
                    this.recommendTitle = recommendTitle;
                }

                public void setSAN_DAN(String sAN_DAN) {
                    this.sAN_DAN = sAN_DAN;
                }

                public void setSAN_HE_WEI(String sAN_HE_WEI) {
                    this.sAN_HE_WEI = sAN_HE_WEI;
                }

                public void setSAN_KUA_DU(String sAN_KUA_DU) {
                    this.sAN_KUA_DU = sAN_KUA_DU;
                }

                public void setSHA_1_MA(String sHA_1_MA) {
                    this.sHA_1_MA = sHA_1_MA;
                }

                public void setSHA_3_MA(String sHA_3_MA) {
                    this.sHA_3_MA = sHA_3_MA;
                }

                public void setSHUANG_DAN(String sHUANG_DAN) {
                    this.sHUANG_DAN = sHUANG_DAN;
                }

                public void setVipPric(String vipPric) {
                    this.vipPric = vipPric;
                }

                public void setWU_MA_DING_WEI(String wU_MA_DING_WEI) {
                    this.wU_MA_DING_WEI = wU_MA_DING_WEI;
                }

                public void setWU_MA_ZU_XUAN(String wU_MA_ZU_XUAN) {
                    this.wU_MA_ZU_XUAN = wU_MA_ZU_XUAN;
                }

                /**
                 * A value set here is returned as is unless it is null or "", which read back as
                 * "N".
                 */
                public void setZHI_XUAN_TJ(String zHI_XUAN_TJ) {
                    this.zHI_XUAN_TJ = zHI_XUAN_TJ;
                }

                public void setZU_XUAN_TJ(String zU_XUAN_TJ) {
                    this.zU_XUAN_TJ = zU_XUAN_TJ;
                }
            }

            /**
             * Past-plan row for historyList_113; it shares the bonus, price and status fields with
             * HistoryList001Bean and the same FU_SHI_7_2, 8_2 and 9_2 defaults, but has
             * FU_SHI_10_3 in place of FU_SHI_12_3 and HOU_QU_ and QIAN_QU_ keys in place of
             * HONG_QIU_ and LAN_QIU_.
             */
            public static class HistoryList113Bean {

                private String bonusNumber;
                private String buy_status;
                private String class_code_name;
                private String closeStatus;
                private String closeTime;
                private String dateBefore;
                private String discount;
                private String discountPrice;
                private String erAgintOrderId;
                private String erIssue;
                @SerializedName("FENG_WEI")
                private String fENG_WEI;
                /**
                 * Column specific to this class; its getter defaults to "N" like the other FU_SHI
                 * getters.
                 */
                @SerializedName("FU_SHI_10_3")
                private String fU_SHI_10_3;
                @SerializedName("FU_SHI_9_2")
                private String fU_SHI_9_2;
                private String free_status;
                /**
                 * Upper-case key bridged to a lower-case-first field; the getter keeps the
                 * upper-case name.
                 */
                @SerializedName("HOU_QU_3_MA")
                private String hOU_QU_3_MA;
                @SerializedName("HOU_QU_6_MA")
                private String hOU_QU_6_MA;
                @SerializedName("HOU_QU_SHA_3_MA")
                private String hOU_QU_SHA_3_MA;
                @SerializedName("HOU_QU_SHA_6_MA")
                private String hOU_QU_SHA_6_MA;
                @SerializedName("LONG_TOU")
                private String lONG_TOU;
                @SerializedName("lcortatzeyrfykcccClassCode")
                private String lotteryClassCode;
                private String price;
                @SerializedName("QIAN_QU_10_MA")
                private String qIAN_QU_10_MA;
                @SerializedName("QIAN_QU_20_MA")
                private String qIAN_QU_20_MA;
                @SerializedName("QIAN_QU_25_MA")
                private String qIAN_QU_25_MA;
                @SerializedName("QIAN_QU_3_DAN")
                private String qIAN_QU_3_DAN;
                @SerializedName("QIAN_QU_DU_DAN")
                private String qIAN_QU_DU_DAN;
                @SerializedName("QIAN_QU_SHA_3_MA")
                private String qIAN_QU_SHA_3_MA;
                @SerializedName("QIAN_QU_SHA_6_MA")
                private String qIAN_QU_SHA_6_MA;
                /**
                 * Object-typed; a reader needing text must check for String before casting.
                 */
                private Object recommendExplain;
                private String recommendTitle;
                private String vipPric;
                /**
                 * Initialised to "" for the same reason as in HistoryList001Bean, so the getter
                 * maps a missing key to "N".
                 */
                private String FU_SHI_8_2 = "";
                private String FU_SHI_7_2 = "";

                public String getBonusNumber() {
                    return bonusNumber;
                }

                public String getBuy_status() {
                    return buy_status;
                }

                public String getClass_code_name() {
                    return class_code_name;
                }

                public String getCloseStatus() {
                    return closeStatus;
                }

                public String getCloseTime() {
                    return closeTime;
                }

                public String getDateBefore() {
                    return dateBefore;
                }

                public String getDiscount() {
                    return discount;
                }

                public String getDiscountPrice() {
                    return discountPrice;
                }

                public String getErAgintOrderId() {
                    return erAgintOrderId;
                }

                public String getErIssue() {
                    return erIssue;
                }

                public String getFENG_WEI() {
                    return fENG_WEI;
                }

                // Missing flags read as "N"
                public String getFU_SHI_10_3() {
                    // Same null-or-empty to "N" rule as the other FU_SHI getters.
                    if (TextUtils.isEmpty(fU_SHI_10_3)) return "N";
                    return fU_SHI_10_3;
                }

                public String getFU_SHI_7_2() {
                    if (TextUtils.isEmpty(FU_SHI_7_2)) return "N";
                    return FU_SHI_7_2;
                }

                public String getFU_SHI_8_2() {
                    if (TextUtils.isEmpty(FU_SHI_8_2)) return "N";
                    return FU_SHI_8_2;
                }

                public String getFU_SHI_9_2() {
                    if (TextUtils.isEmpty(fU_SHI_9_2)) return "N";
                    return fU_SHI_9_2;
                }

                public String getFree_status() {
                    return free_status;
                }

                /**
                 * Returns null when absent; the HOU_QU and QIAN_QU getters apply no default.
                 */
                public String getHOU_QU_3_MA() {
                    return hOU_QU_3_MA;
                }

                public String getHOU_QU_6_MA() {
                    return hOU_QU_6_MA;
                }

                public String getHOU_QU_SHA_3_MA() {
                    return hOU_QU_SHA_3_MA;
                }

                public String getHOU_QU_SHA_6_MA() {
                    return hOU_QU_SHA_6_MA;
                }

                public String getLONG_TOU() {
                    return lONG_TOU;
                }

                public String getLotteryClassCode() {
                    return lotteryClassCode;
                }

                public String getPrice() {
                    return price;
                }

                public String getQIAN_QU_10_MA() {
                    return qIAN_QU_10_MA;
                }

                public String getQIAN_QU_20_MA() {
                    return qIAN_QU_20_MA;
                }

                public String getQIAN_QU_25_MA() {
                    return qIAN_QU_25_MA;
                }

                public String getQIAN_QU_3_DAN() {
                    return qIAN_QU_3_DAN;
                }

                public String getQIAN_QU_DU_DAN() {
                    return qIAN_QU_DU_DAN;
                }

                public String getQIAN_QU_SHA_3_MA() {
                    return qIAN_QU_SHA_3_MA;
                }

                public String getQIAN_QU_SHA_6_MA() {
                    return qIAN_QU_SHA_6_MA;
                }

                public Object getRecommendExplain() {
                    return recommendExplain;
                }

                public String getRecommendTitle() {
                    return recommendTitle;
                }

                public String getVipPric() {
                    return vipPric;
                }

                public void setBonusNumber(String bonusNumber) {
                    this.bonusNumber = bonusNumber;
                }

                public void setBuy_status(String buy_status) {
                    this.buy_status = buy_status;
                }

                public void setClass_code_name(String class_code_name) {
                    this.class_code_name = class_code_name;
                }

                public void setCloseStatus(String closeStatus) {
                    this.closeStatus = closeStatus;
                }

                public void setCloseTime(String closeTime) {
                    this.closeTime = closeTime;
                }

                public void setDateBefore(String dateBefore) {
                    this.dateBefore = dateBefore;
                }

                public void setDiscount(String discount) {
                    this.discount = discount;
                }

                public void setDiscountPrice(String discountPrice) {
                    this.discountPrice = discountPrice;
                }

                public void setErAgintOrderId(String erAgintOrderId) {
                    this.erAgintOrderId = erAgintOrderId;
                }

                public void setErIssue(String erIssue) {
                    this.erIssue = erIssue;
                }

                public void setFENG_WEI(String fENG_WEI) {
                    this.fENG_WEI = fENG_WEI;
                }

                public void setFU_SHI_10_3(String fU_SHI_10_3) {
                    this.fU_SHI_10_3 = fU_SHI_10_3;
                }

                /**
                 * Parameter shadows the field, so the this. prefix carries the value into the
                 * field.
                 */
                public void setFU_SHI_7_2(String FU_SHI_7_2) {
                    this.FU_SHI_7_2 = FU_SHI_7_2;
                }

                public void setFU_SHI_8_2(String FU_SHI_8_2) {
                    this.FU_SHI_8_2 = FU_SHI_8_2;
                }

                public void setFU_SHI_9_2(String fU_SHI_9_2) {
                    this.fU_SHI_9_2 = fU_SHI_9_2;
                }

                public void setFree_status(String free_status) {
                    this.free_status = free_status;
                }

                public void setHOU_QU_3_MA(String hOU_QU_3_MA) {
                    this.hOU_QU_3_MA = hOU_QU_3_MA;
                }

                public void setHOU_QU_6_MA(String hOU_QU_6_MA) {
                    this.hOU_QU_6_MA = hOU_QU_6_MA;
                }

                public void setHOU_QU_SHA_3_MA(String hOU_QU_SHA_3_MA) {
                    this.hOU_QU_SHA_3_MA = hOU_QU_SHA_3_MA;
                }

                public void setHOU_QU_SHA_6_MA(String hOU_QU_SHA_6_MA) {
                    this.hOU_QU_SHA_6_MA = hOU_QU_SHA_6_MA;
                }

                public void setLONG_TOU(String lONG_TOU) {
                    this.lONG_TOU = lONG_TOU;
                }

                public void setLotteryClassCode(String lotteryClassCode) {
                    this.lotteryClassCode = lotteryClassCode;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setQIAN_QU_10_MA(String qIAN_QU_10_MA) {
                    this.qIAN_QU_10_MA = qIAN_QU_10_MA;
                }

                public void setQIAN_QU_20_MA(String qIAN_QU_20_MA) {
                    this.qIAN_QU_20_MA = qIAN_QU_20_MA;
                }

                public void setQIAN_QU_25_MA(String qIAN_QU_25_MA) {
                    this.qIAN_QU_25_MA = qIAN_QU_25_MA;
                }

                public void setQIAN_QU_3_DAN(String qIAN_QU_3_DAN) {
                    this.qIAN_QU_3_DAN = qIAN_QU_3_DAN;
                }

                public void setQIAN_QU_DU_DAN(String qIAN_QU_DU_DAN) {
                    this.qIAN_QU_DU_DAN = qIAN_QU_DU_DAN;
                }

                public void setQIAN_QU_SHA_3_MA(String qIAN_QU_SHA_3_MA) {
                    this.qIAN_QU_SHA_3_MA = qIAN_QU_SHA_3_MA;
                }

                public void setQIAN_QU_SHA_6_MA(String qIAN_QU_SHA_6_MA) {
                    this.qIAN_QU_SHA_6_MA = qIAN_QU_SHA_6_MA;
                }

                public void setRecommendExplain(Object recommendExplain) {
                    this.recommendExplain = recommendExplain;
                }

                public void setRecommendTitle(String recommendTitle) {
                    this.recommendTitle = recommendTitle;
                }

                public void setVipPric(String vipPric) {
                    this.vipPric = vipPric;
                }
            }

            /**
             * Richest plan row: pricing fields (price, initPrice, originalPrice, discountPrice,
             * goldDiscountPrice, comboPrice, vip_pric), status strings, an optional nested
             * allianceMsg and a list of MatchsBean under matchs. It also holds two non-string
             * fields: showType, an int that is 0 when absent, and select, a boolean that is false
             * when absent and can be changed by setSelect after parsing.
             */
            public static class NewPlanListBean {

                /**
                 * Nested object under allianceMsg; null when the key is missing.
                 */
                private AllianceMsgBean allianceMsg;
                private String biaoStatus;
                private String buy_status;
                private String closeStatus;
                private String closeTime;
                /**
                 * One of several price strings; nothing here chooses between them or checks their
                 * order, so a display that picks one must do so itself.
                 */
                private String comboPrice;
                private String dateBefore;
                private String discount;
                private String discountMsg;
                private String discountPrice;
                private String erAgintOrderId;
                /**
                 * snake_case key er_issue, whereas SalePlanListBean and HistoryPlanListBean read
                 * erIssue.
                 */
                private String er_issue;
                private String first_order_out_str;
                private String free_status;
                private String fzTitle;
                /**
                 * Another price kept as text; parse before comparing with price, since "100" sorts
                 * before "99" as a string.
                 */
                private String goldDiscountPrice;
                private String initPrice;
                private String isDiscount;
                private String isPlaying;
                private String isVip;
                private String isWenDan;
                @SerializedName("lcortatzeyrfykcccClassCode")
                private String lotteryClassCode;
                /**
                 * JSON key is matchs; HistoryPlanListBean reads its matches from matchList
                 * instead, though both expose getMatchs.
                 */
                private List<MatchsBean> matchs;
                private String orderType;
                private String originalPrice;
                private String paidStatus;
                private String passType;
                private String playTypeCodeMsg;
                private String price;
                private String rangStatus;
                /**
                 * String here, so a JSON object under this key makes parsing of this row fail.
                 */
                private String recommendExplain;
                private String recommendTitle;
                private String riceMsg;
                private String sale_out;
                /**
                 * The key begins with an upper-case S and Gson matches case-sensitively, so this
                 * annotation links it to the lower-case field.
                 */
                @SerializedName("SeasonPay")
                private String seasonPay;
                /**
                 * Set from a JSON key select when present, otherwise false; setSelect can change
                 * it afterwards, and the change lives only in this object.
                 */
                private boolean select;
                /**
                 * Primitive int: a missing key leaves 0 and a JSON null is skipped, so 0 cannot be
                 * told apart from absent, while a non-integer such as 1.5 makes Gson's parse fail.
                 */
                private int showType;
                private String subscribeTypeStr;
                private String userIdentity;
                private String userName;
                private String vipMissOut;
                private String vipRiceMsg;
                /**
                 * Snake-case key vip_pric, unlike the vipPric key read by SalePlanListBean.
                 */
                private String vip_pric;
                private String yapanStatus;

                public AllianceMsgBean getAllianceMsg() {
                    return allianceMsg;
                }

                public String getBiaoStatus() {
                    return biaoStatus;
                }

                public String getBuy_status() {
                    return buy_status;
                }

                public String getCloseStatus() {
                    return closeStatus;
                }

                public String getCloseTime() {
                    return closeTime;
                }

                public String getComboPrice() {
                    return comboPrice;
                }

                public String getDateBefore() {
                    return dateBefore;
                }

                public String getDiscount() {
                    return discount;
                }

                public String getDiscountMsg() {
                    return discountMsg;
                }

                public String getDiscountPrice() {
                    return discountPrice;
                }

                public String getErAgintOrderId() {
                    return erAgintOrderId;
                }

                public String getEr_issue() {
                    return er_issue;
                }

                public String getFirst_order_out_str() {
                    return first_order_out_str;
                }

                public String getFree_status() {
                    return free_status;
                }

                public String getFzTitle() {
                    return fzTitle;
                }

                public String getGoldDiscountPrice() {
                    return goldDiscountPrice;
                }

                public String getInitPrice() {
                    return initPrice;
                }

                public String getIsDiscount() {
                    return isDiscount;
                }

                public String getIsPlaying() {
                    return isPlaying;
                }

                public String getIsVip() {
                    return isVip;
                }

                public String getIsWenDan() {
                    return isWenDan;
                }

                public String getLotteryClassCode() {
                    return lotteryClassCode;
                }

                /**
                 * Returns the stored list by reference; null when the reply lacks matchs.
                 */
                public List<MatchsBean> getMatchs() {
                    return matchs;
                }

                public String getOrderType() {
                    return orderType;
                }

                public String getOriginalPrice() {
                    return originalPrice;
                }

                public String getPaidStatus() {
                    return paidStatus;
                }

                public String getPassType() {
                    return passType;
                }

                public String getPlayTypeCodeMsg() {
                    return playTypeCodeMsg;
                }

                public String getPrice() {
                    return price;
                }

                public String getRangStatus() {
                    return rangStatus;
                }

                public String getRecommendExplain() {
                    return recommendExplain;
                }

                public String getRecommendTitle() {
                    return recommendTitle;
                }

                public String getRiceMsg() {
                    return riceMsg;
                }

                public String getSale_out() {
                    return sale_out;
                }

                public String getSeasonPay() {
                    return seasonPay;
                }

                /**
                 * Returns 0 when the key was missing, which a switch on showType will meet as its
                 * zero case.
                 */
                public int getShowType() {
                    return showType;
                }

                public String getSubscribeTypeStr() {
                    return subscribeTypeStr;
                }

                public String getUserIdentity() {
                    return userIdentity;
                }

                public String getUserName() {
                    return userName;
                }

                public String getVipMissOut() {
                    return vipMissOut;
                }

                public String getVipRiceMsg() {
                    return vipRiceMsg;
                }

                public String getVip_pric() {
                    return vip_pric;
                }

                public String getYapanStatus() {
                    return yapanStatus;
                }

                /**
                 * Gson ignores getter names, so the is prefix has no effect on the JSON key, which
                 * stays select.
                 */
                public boolean isSelect() {
                    return select;
                }

                public void setAllianceMsg(AllianceMsgBean allianceMsg) {
                    this.allianceMsg = allianceMsg;
                }

                public void setBiaoStatus(String biaoStatus) {
                    this.biaoStatus = biaoStatus;
                }

                public void setBuy_status(String buy_status) {
                    this.buy_status = buy_status;
                }

                public void setCloseStatus(String closeStatus) {
                    this.closeStatus = closeStatus;
                }

                public void setCloseTime(String closeTime) {
                    this.closeTime = closeTime;
                }

                public void setComboPrice(String comboPrice) {
                    this.comboPrice = comboPrice;
                }

                public void setDateBefore(String dateBefore) {
                    this.dateBefore = dateBefore;
                }

                public void setDiscount(String discount) {
                    this.discount = discount;
                }

                public void setDiscountMsg(String discountMsg) {
                    this.discountMsg = discountMsg;
                }

                public void setDiscountPrice(String discountPrice) {
                    this.discountPrice = discountPrice;
                }

                public void setErAgintOrderId(String erAgintOrderId) {
                    this.erAgintOrderId = erAgintOrderId;
                }

                public void setEr_issue(String er_issue) {
                    this.er_issue = er_issue;
                }

                public void setFirst_order_out_str(String first_order_out_str) {
                    this.first_order_out_str = first_order_out_str;
                }

                public void setFree_status(String free_status) {
                    this.free_status = free_status;
                }

                public void setFzTitle(String fzTitle) {
                    this.fzTitle = fzTitle;
                }

                public void setGoldDiscountPrice(String goldDiscountPrice) {
                    this.goldDiscountPrice = goldDiscountPrice;
                }

                public void setInitPrice(String initPrice) {
                    this.initPrice = initPrice;
                }

                public void setIsDiscount(String isDiscount) {
                    this.isDiscount = isDiscount;
                }

                public void setIsPlaying(String isPlaying) {
                    this.isPlaying = isPlaying;
                }

                public void setIsVip(String isVip) {
                    this.isVip = isVip;
                }

                public void setIsWenDan(String isWenDan) {
                    this.isWenDan = isWenDan;
                }

                public void setLotteryClassCode(String lotteryClassCode) {
                    this.lotteryClassCode = lotteryClassCode;
                }

                public void setMatchs(List<MatchsBean> matchs) {
                    this.matchs = matchs;
                }

                public void setOrderType(String orderType) {
                    this.orderType = orderType;
                }

                public void setOriginalPrice(String originalPrice) {
                    this.originalPrice = originalPrice;
                }

                public void setPaidStatus(String paidStatus) {
                    this.paidStatus = paidStatus;
                }

                public void setPassType(String passType) {
                    this.passType = passType;
                }

                public void setPlayTypeCodeMsg(String playTypeCodeMsg) {
                    this.playTypeCodeMsg = playTypeCodeMsg;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setRangStatus(String rangStatus) {
                    this.rangStatus = rangStatus;
                }

                public void setRecommendExplain(String recommendExplain) {
                    this.recommendExplain = recommendExplain;
                }

                public void setRecommendTitle(String recommendTitle) {
                    this.recommendTitle = recommendTitle;
                }

                public void setRiceMsg(String riceMsg) {
                    this.riceMsg = riceMsg;
                }

                public void setSale_out(String sale_out) {
                    this.sale_out = sale_out;
                }

                public void setSeasonPay(String seasonPay) {
                    this.seasonPay = seasonPay;
                }

                /**
                 * Changes only this row; other rows in the same list keep their own select value.
                 */
                public void setSelect(boolean select) {
                    this.select = select;
                }

                public void setShowType(int showType) {
                    this.showType = showType;
                }

                public void setSubscribeTypeStr(String subscribeTypeStr) {
                    this.subscribeTypeStr = subscribeTypeStr;
                }

                public void setUserIdentity(String userIdentity) {
                    this.userIdentity = userIdentity;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public void setVipMissOut(String vipMissOut) {
                    this.vipMissOut = vipMissOut;
                }

                public void setVipRiceMsg(String vipRiceMsg) {
                    this.vipRiceMsg = vipRiceMsg;
                }

                public void setVip_pric(String vip_pric) {
                    this.vip_pric = vip_pric;
                }

                public void setYapanStatus(String yapanStatus) {
                    this.yapanStatus = yapanStatus;
                }
            }

            /**
             * Settled plan row with hit fields (isHit, hitStatus, matchHitCount), reward and plan
             * amounts, and matches under matchList. Some accessor names do not match their fields:
             * getDateBefore and setDateBefore use bonusTime, and getMatchs and setMatchs use
             * matchList, so the JSON keys are bonusTime and matchList.
             */
            public static class HistoryPlanListBean {

                private String closeStatus;
                private String buy_status;
                @SerializedName("lcortatzeyrfykcccClassCode")
                private String lotteryClassCode;
                private String erAgintOrderId;
                /**
                 * isHit and hitStatus come from separate keys and are not cross-checked here.
                 */
                private String isHit;
                private String hitStatus;
                /**
                 * JSON key bonusTime; this class has no dateBefore field, so a dateBefore key in
                 * the payload is ignored by Gson.
                 */
                private String bonusTime;
                private String fzTitle;
                private String price;
                private String closeTime;
                private String discount;
                private String recommendTitle;
                private AllianceMsgBean allianceMsg;
                private String playTypeCodeMsg;
                private String erIssue;
                private String predicterResultGroup;
                private String recommendExplain;
                private String passType;
                private String orderType;
                /**
                 * Amount kept as text; rewardAmount and planAmount are not compared or summed
                 * here.
                 */
                private String rewardAmount;
                private String matchHitCount;
                /**
                 * Primitive int, 0 when the key is missing; a non-integer value makes the parse
                 * fail.
                 */
                private int showType;
                private String replayContent;
                private String planAmount;
                private String recommendTime;

                /**
                 * Reached through getMatchs and setMatchs, so callers handling either plan row
                 * type use the same method name.
                 */
                private List<MatchsBean> matchList;
                /**
                 * Defaults to false and is changed only through setSelect or a JSON key select.
                 */
                private boolean select;

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }

                public String getCloseStatus() {
                    return closeStatus;
                }

                public String getBuy_status() {
                    return buy_status;
                }

                public String getLotteryClassCode() {
                    return lotteryClassCode;
                }

                public String getErAgintOrderId() {
                    return erAgintOrderId;
                }

                public String getIsHit() {
                    return isHit;
                }

                public String getHitStatus() {
                    return hitStatus;
                }

                public String getFzTitle() {
                    return fzTitle;
                }

                public String getPrice() {
                    return price;
                }

                public String getCloseTime() {
                    return closeTime;
                }

                public String getDiscount() {
                    return discount;
                }

                public String getRecommendTitle() {
                    return recommendTitle;
                }

                public AllianceMsgBean getAllianceMsg() {
                    return allianceMsg;
                }

                public String getPlayTypeCodeMsg() {
                    return playTypeCodeMsg;
                }

                public String getErIssue() {
                    return erIssue;
                }

                public String getPredicterResultGroup() {
                    return predicterResultGroup;
                }

                public String getRecommendExplain() {
                    return recommendExplain;
                }

                public String getPassType() {
                    return passType;
                }

                public String getOrderType() {
                    return orderType;
                }

                public String getRewardAmount() {
                    return rewardAmount;
                }

                public String getMatchHitCount() {
                    return matchHitCount;
                }

                public int getShowType() {
                    return showType;
                }

                public String getReplayContent() {
                    return replayContent;
                }

                public String getPlanAmount() {
                    return planAmount;
                }

                // The date label is carried in the "bonusTime" field
                public String getDateBefore() {
                    // Reading bonusTime here means a caller expecting a dateBefore value gets
                    // whatever the server sent under bonusTime, or null.
                    return bonusTime;
                }

                public String getRecommendTime() {
                    return recommendTime;
                }

                /**
                 * Returns the same list instance stored in matchList, so adding to it changes this
                 * bean.
                 */
                public List<MatchsBean> getMatchs() {
                    return matchList;
                }

                public void setCloseStatus(String closeStatus) {
                    this.closeStatus = closeStatus;
                }

                public void setBuy_status(String buy_status) {
                    this.buy_status = buy_status;
                }

                public void setLotteryClassCode(String lotteryClassCode) {
                    this.lotteryClassCode = lotteryClassCode;
                }

                public void setErAgintOrderId(String erAgintOrderId) {
                    this.erAgintOrderId = erAgintOrderId;
                }

                public void setIsHit(String isHit) {
                    this.isHit = isHit;
                }

                public void setHitStatus(String hitStatus) {
                    this.hitStatus = hitStatus;
                }

                public void setFzTitle(String fzTitle) {
                    this.fzTitle = fzTitle;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setCloseTime(String closeTime) {
                    this.closeTime = closeTime;
                }

                public void setDiscount(String discount) {
                    this.discount = discount;
                }

                public void setRecommendTitle(String recommendTitle) {
                    this.recommendTitle = recommendTitle;
                }

                public void setAllianceMsg(AllianceMsgBean allianceMsg) {
                    this.allianceMsg = allianceMsg;
                }

                public void setPlayTypeCodeMsg(String playTypeCodeMsg) {
                    this.playTypeCodeMsg = playTypeCodeMsg;
                }

                public void setErIssue(String erIssue) {
                    this.erIssue = erIssue;
                }

                public void setPredicterResultGroup(String predicterResultGroup) {
                    this.predicterResultGroup = predicterResultGroup;
                }

                public void setRecommendExplain(String recommendExplain) {
                    this.recommendExplain = recommendExplain;
                }

                public void setPassType(String passType) {
                    this.passType = passType;
                }

                public void setOrderType(String orderType) {
                    this.orderType = orderType;
                }

                public void setRewardAmount(String rewardAmount) {
                    this.rewardAmount = rewardAmount;
                }

                public void setMatchHitCount(String matchHitCount) {
                    this.matchHitCount = matchHitCount;
                }

                public void setShowType(int showType) {
                    this.showType = showType;
                }

                public void setReplayContent(String replayContent) {
                    this.replayContent = replayContent;
                }

                public void setPlanAmount(String planAmount) {
                    this.planAmount = planAmount;
                }

                /**
                 * The parameter is named bonusTime and the value goes to that field; after
                 * setDateBefore("x"), getDateBefore returns "x".
                 */
                public void setDateBefore(String bonusTime) {
                    this.bonusTime = bonusTime;
                }

                public void setRecommendTime(String recommendTime) {
                    this.recommendTime = recommendTime;
                }

                /**
                 * Stores under matchList without copying, so later edits to the passed list show
                 * through getMatchs.
                 */
                public void setMatchs(List<MatchsBean> matchs) {
                    this.matchList = matchs;
                }
            }
        }

        /**
         * Expert profile section: names, counts, rates and text as strings, nested allianceMsg and
         * orderBlogMsg objects, and the label list read from newLabelList. getExpertsLevel is its
         * one defaulting getter; the others return null when their key is missing.
         */
        public static class ExpertMapBean {

            /**
             * JSON key newLabelList, exposed as getLabelList and setLabelList; a reply that used a
             * labelList key instead would leave this null.
             */
            private List<LabelListBean> newLabelList;

            private AllianceMsgBean allianceMsg;
            private String totalFocus;
            /**
             * nickName and expertsNickName come from different keys; nothing here picks one over
             * the other.
             */
            private String nickName;
            /**
             * Nested object; null when the reply has no orderBlogMsg.
             */
            private OrderBlogMsgBean orderBlogMsg;
            private String expertDetails;
            private String totalFans;
            private String expertsClassCode;
            private String expertsIntroduction;
            /**
             * Rate strings such as this and hitRate are returned as sent; a parser must handle
             * null and any non-numeric characters.
             */
            private String awardRate;
            private String planningStatus;
            private String expertsStatus;
            /**
             * Read from its own key, separate from expertsIntroduction; neither getter falls back
             * to the other.
             */
            private String expertsStringroduction;
            private String expertsLevel;
            private String label1;
            private String label2;
            private String headwearUrl;
            private String hitRate;
            private String headPortrait;
            private String userId;
            private String avgStar;
            private String expertDes;
            /**
             * expertsName and expertsNickName are separate keys; both may be null.
             */
            private String expertsName;
            private String expertsNickName;

            public String getExpertsNickName() {
                return expertsNickName;
            }

            public void setExpertsNickName(String expertsNickName) {
                this.expertsNickName = expertsNickName;
            }

            public String getExpertsName() {
                return expertsName;
            }

            public void setExpertsName(String expertsName) {
                this.expertsName = expertsName;
            }

            public AllianceMsgBean getAllianceMsg() {
                return allianceMsg;
            }

            public void setAllianceMsg(AllianceMsgBean allianceMsg) {
                this.allianceMsg = allianceMsg;
            }


            public String getTotalFocus() {
                return totalFocus;
            }

            public void setTotalFocus(String totalFocus) {
                this.totalFocus = totalFocus;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public OrderBlogMsgBean getOrderBlogMsg() {
                return orderBlogMsg;
            }

            public void setOrderBlogMsg(OrderBlogMsgBean orderBlogMsg) {
                this.orderBlogMsg = orderBlogMsg;
            }

            public String getExpertDetails() {
                return expertDetails;
            }

            public void setExpertDetails(String expertDetails) {
                this.expertDetails = expertDetails;
            }

            public String getTotalFans() {
                return totalFans;
            }

            public void setTotalFans(String totalFans) {
                this.totalFans = totalFans;
            }

            public String getExpertsClassCode() {
                return expertsClassCode;
            }

            public void setExpertsClassCode(String expertsClassCode) {
                this.expertsClassCode = expertsClassCode;
            }

            /**
             * Null when the key is missing; no fallback to expertsStringroduction or expertDes.
             */
            public String getExpertsIntroduction() {
                return expertsIntroduction;
            }

            public void setExpertsIntroduction(String expertsIntroduction) {
                this.expertsIntroduction = expertsIntroduction;
            }

            public String getAwardRate() {
                return awardRate;
            }

            public void setAwardRate(String awardRate) {
                this.awardRate = awardRate;
            }

            public String getPlanningStatus() {
                return planningStatus;
            }

            public void setPlanningStatus(String planningStatus) {
                this.planningStatus = planningStatus;
            }

            public String getExpertsStatus() {
                return expertsStatus;
            }

            public void setExpertsStatus(String expertsStatus) {
                this.expertsStatus = expertsStatus;
            }

            public String getExpertsStringroduction() {
                return expertsStringroduction;
            }

            public void setExpertsStringroduction(String expertsStringroduction) {
                this.expertsStringroduction = expertsStringroduction;
            }

            // Level defaults to "1" when absent
            public String getExpertsLevel() {

                // An expert without a level therefore reads as "1", while a level of "0" is not
                // empty and comes back as "0".
                if (TextUtils.isEmpty(expertsLevel)) return "1";
                return expertsLevel;
            }

            /**
             * Setting null or "" does not clear the level a caller sees; getExpertsLevel then
             * reports "1".
             */
            public void setExpertsLevel(String expertsLevel) {
                this.expertsLevel = expertsLevel;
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

            public String getAvgStar() {
                return avgStar;
            }

            public void setAvgStar(String avgStar) {
                this.avgStar = avgStar;
            }

            public String getExpertDes() {
                return expertDes;
            }

            public void setExpertDes(String expertDes) {
                this.expertDes = expertDes;
            }

            /**
             * Returns the live list read from newLabelList: null when absent, empty when the JSON
             * array is [].
             */
            public List<LabelListBean> getLabelList() {
                return newLabelList;
            }

            public void setLabelList(List<LabelListBean> labelList) {
                this.newLabelList = labelList;
            }
        }

        /**
         * blogId and content read from the orderBlogMsg object; the whole bean is null when that
         * key is absent.
         */
        public static class OrderBlogMsgBean {

            private String blogId;
            private String content;

            public String getBlogId() {
                return blogId;
            }

            public void setBlogId(String blogId) {
                this.blogId = blogId;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        /**
         * Label entry with rank and type strings and two class-code fields: lotteryClassCode, read
         * from an annotated key, and lyClassCode, read from the key lyClassCode.
         * getLyClassCodeRank returns lotteryClassCodeRank, and getLyClassCode combines both code
         * fields.
         */
        public static class LabelListBean {

            private String rank;
            private String planType;
            private String typeRank;
            private String clickStatus;
            private String allianceUrl;
            private String allianceExpertName;
            /**
             * Renamed key feeding lotteryClassCodeRank, which is exposed as getLyClassCodeRank;
             * there is no separate lyClassCodeRank field.
             */
            @SerializedName("lcortatzeyrfykcccClassCodeRank")
            private String lotteryClassCodeRank;
            /**
             * Same renamed key as lotteryClassCode in the plan beans; getLyClassCode checks this
             * field first.
             */
            @SerializedName("lcortatzeyrfykcccClassCode")
            private String lotteryClassCode;
            /**
             * Read from the plain key lyClassCode and used by getLyClassCode when the annotated
             * field is null or empty.
             */
            private String lyClassCode;
            private String type;
            private String typeText;

            public String getClickStatus() {
                return clickStatus;
            }

            public void setClickStatus(String clickStatus) {
                this.clickStatus = clickStatus;
            }

            public String getAllianceExpertName() {
                return allianceExpertName;
            }

            public void setAllianceExpertName(String allianceExpertName) {
                this.allianceExpertName = allianceExpertName;
            }

            /**
             * Returns the annotated field, so the value comes from the renamed rank key in the
             * JSON.
             */
            public String getLyClassCodeRank() {
                return lotteryClassCodeRank;
            }

            public void setLyClassCodeRank(String lyClassCodeRank) {
                this.lotteryClassCodeRank = lyClassCodeRank;
            }

            public String getAllianceUrl() {
                return allianceUrl;
            }

            public void setAllianceUrl(String allianceUrl) {
                this.allianceUrl = allianceUrl;
            }

            public String getPlanType() {
                return planType;
            }

            public void setPlanType(String planType) {
                this.planType = planType;
            }

            public String getRank() {
                return rank;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }

            // Prefers the lottery class code, falls back to lyClassCode
            public String getLyClassCode() {
                // Example: lotteryClassCode "" with lyClassCode "A" gives "A"; lotteryClassCode
                // "B" gives "B" whatever lyClassCode holds; both null gives null.
                if (!TextUtils.isEmpty(lotteryClassCode)) {
                    return lotteryClassCode;
                }
                // Returned without a check, so the result can still be null or "" when both fields
                // are empty.
                return lyClassCode;
            }

            public void setLyClassCode(String lyClassCode) {
                this.lotteryClassCode = lyClassCode;
            }

            public void setLotteryClassCode(String lyClassCode) {
                this.lyClassCode = lyClassCode;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTypeRank() {
                return typeRank;
            }

            public void setTypeRank(String typeRank) {
                this.typeRank = typeRank;
            }

            public String getTypeText() {
                return typeText;
            }

            public void setTypeText(String typeText) {
                this.typeText = typeText;
            }
        }

        /**
         * Record section used by both recordMap and recordMap30: counts and flags as strings plus
         * recentOrderRecordList, a list of plain strings; nothing here checks that red_num plus
         * black_num equals total_num.
         */
        public static class RecordMapBean {

            /**
             * Flags are kept as text; compare with equals against the exact value the server
             * sends.
             */
            private String black_flag;
            private String red_flag;
            private String red_num;
            private String black_num;
            /**
             * A caller computing a share must parse and guard against "0" or null; for example
             * red_num "7" over total_num "10" gives 0.7 once both are parsed as numbers.
             */
            private String total_num;
            /**
             * List<String>, so each JSON array element must be a string, number or boolean;
             * numbers arrive as their text, and an element that is a JSON object makes the parse
             * fail.
             */
            private List<String> recentOrderRecordList;

            public String getBlack_flag() {
                return black_flag;
            }

            public void setBlack_flag(String black_flag) {
                this.black_flag = black_flag;
            }

            public String getRed_flag() {
                return red_flag;
            }

            public void setRed_flag(String red_flag) {
                this.red_flag = red_flag;
            }

            public String getRed_num() {
                return red_num;
            }

            public void setRed_num(String red_num) {
                this.red_num = red_num;
            }

            public String getBlack_num() {
                return black_num;
            }

            public void setBlack_num(String black_num) {
                this.black_num = black_num;
            }

            public String getTotal_num() {
                return total_num;
            }

            public void setTotal_num(String total_num) {
                this.total_num = total_num;
            }

            /**
             * Returns the list instance itself; null when absent, empty for [].
             */
            public List<String> getRecentOrderRecordList() {
                return recentOrderRecordList;
            }

            public void setRecentOrderRecordList(List<String> recentOrderRecordList) {
                this.recentOrderRecordList = recentOrderRecordList;
            }
        }
    }

    /**
     * Match row shared by NewPlanListBean.matchs and HistoryPlanListBean.matchList. Most fields
     * come in pairs, a plain one and one with a 2 suffix, read from separate JSON keys; nothing in
     * this class links a field to its partner. It is declared on the outer class, which lets the
     * plan beans inside DataBean refer to it by its simple name.
     */
    public static class MatchsBean {
        private String awayLogo;
        private String awayLogo2;
        private String awayName;
        private String awayName2;
        /**
         * Key erAgStringOrderId2, spelled differently from erAgintOrderId below, so a text search
         * for one name does not find the other.
         */
        private String erAgStringOrderId2;
        private String erAgintOrderId;
        private String homeLogo;
        private String homeLogo2;
        private String homeName;
        private String homeName2;
        /**
         * Key spelled itmeType; renaming the field would change the key Gson reads unless an
         * annotation keeps it.
         */
        private String itmeType;
        /**
         * Object where itmeType is String, so the second value may arrive as a Double, map, list
         * or String and needs a type check before use.
         */
        private Object itmeType2;
        private String leagueName;
        private String leagueName2;
        /**
         * Day and time are separate strings; combining them into one instant is left to callers.
         */
        private String matchDay;
        private String matchDay2;
        private String matchTime;
        private String matchTime2;
        /**
         * Match id as text; Gson keeps a numeric id's literal digits, so no precision is lost.
         */
        private String matchesId;
        private String matchesId2;
        private String playTypeCode;
        private String playTypeCode2;
        /**
         * Raw text with no parsing into a result type here; its partner predicterResult2 is read
         * from its own key.
         */
        private String predicterResult;
        private String predicterResult2;
        /**
         * Free text returned as sent; null when absent.
         */
        private String recommendContent;
        private String recommendContent2;

        public String getAwayLogo() {
            return awayLogo;
        }

        public String getAwayLogo2() {
            return awayLogo2;
        }

        public String getAwayName() {
            return awayName;
        }

        public String getAwayName2() {
            return awayName2;
        }

        /**
         * Getter name follows the field's spelling, so it does not line up with getErAgintOrderId.
         */
        public String getErAgStringOrderId2() {
            return erAgStringOrderId2;
        }

        public String getErAgintOrderId() {
            return erAgintOrderId;
        }

        public String getHomeLogo() {
            return homeLogo;
        }

        public String getHomeLogo2() {
            return homeLogo2;
        }

        public String getHomeName() {
            return homeName;
        }

        public String getHomeName2() {
            return homeName2;
        }

        public String getItmeType() {
            return itmeType;
        }

        /**
         * Returns Object; a JSON 1 comes back as Double 1.0, whose toString is "1.0", not "1".
         */
        public Object getItmeType2() {
            return itmeType2;
        }

        public String getLeagueName() {
            return leagueName;
        }

        public String getLeagueName2() {
            return leagueName2;
        }

        public String getMatchDay() {
            return matchDay;
        }

        public String getMatchDay2() {
            return matchDay2;
        }

        public String getMatchTime() {
            return matchTime;
        }

        public String getMatchTime2() {
            return matchTime2;
        }

        public String getMatchesId() {
            return matchesId;
        }

        public String getMatchesId2() {
            return matchesId2;
        }

        public String getPlayTypeCode() {
            return playTypeCode;
        }

        public String getPlayTypeCode2() {
            return playTypeCode2;
        }

        public String getPredicterResult() {
            return predicterResult;
        }

        public String getPredicterResult2() {
            return predicterResult2;
        }

        public String getRecommendContent() {
            return recommendContent;
        }

        public String getRecommendContent2() {
            return recommendContent2;
        }

        public void setAwayLogo(String awayLogo) {
            this.awayLogo = awayLogo;
        }

        public void setAwayLogo2(String awayLogo2) {
            this.awayLogo2 = awayLogo2;
        }

        public void setAwayName(String awayName) {
            this.awayName = awayName;
        }

        public void setAwayName2(String awayName2) {
            this.awayName2 = awayName2;
        }

        public void setErAgStringOrderId2(String erAgStringOrderId2) {
            this.erAgStringOrderId2 = erAgStringOrderId2;
        }

        public void setErAgintOrderId(String erAgintOrderId) {
            this.erAgintOrderId = erAgintOrderId;
        }

        public void setHomeLogo(String homeLogo) {
            this.homeLogo = homeLogo;
        }

        public void setHomeLogo2(String homeLogo2) {
            this.homeLogo2 = homeLogo2;
        }

        public void setHomeName(String homeName) {
            this.homeName = homeName;
        }

        public void setHomeName2(String homeName2) {
            this.homeName2 = homeName2;
        }

        public void setItmeType(String itmeType) {
            this.itmeType = itmeType;
        }

        /**
         * Accepts any Object, matching the field; no conversion or validation is applied.
         */
        public void setItmeType2(Object itmeType2) {
            this.itmeType2 = itmeType2;
        }

        public void setLeagueName(String leagueName) {
            this.leagueName = leagueName;
        }

        public void setLeagueName2(String leagueName2) {
            this.leagueName2 = leagueName2;
        }

        public void setMatchDay(String matchDay) {
            this.matchDay = matchDay;
        }

        public void setMatchDay2(String matchDay2) {
            this.matchDay2 = matchDay2;
        }

        public void setMatchTime(String matchTime) {
            this.matchTime = matchTime;
        }

        public void setMatchTime2(String matchTime2) {
            this.matchTime2 = matchTime2;
        }

        public void setMatchesId(String matchesId) {
            this.matchesId = matchesId;
        }

        public void setMatchesId2(String matchesId2) {
            this.matchesId2 = matchesId2;
        }

        public void setPlayTypeCode(String playTypeCode) {
            this.playTypeCode = playTypeCode;
        }

        public void setPlayTypeCode2(String playTypeCode2) {
            this.playTypeCode2 = playTypeCode2;
        }

        /**
         * Overwrites only the first result; predicterResult2 keeps its value.
         */
        public void setPredicterResult(String predicterResult) {
            this.predicterResult = predicterResult;
        }

        public void setPredicterResult2(String predicterResult2) {
            this.predicterResult2 = predicterResult2;
        }

        public void setRecommendContent(String recommendContent) {
            this.recommendContent = recommendContent;
        }

        public void setRecommendContent2(String recommendContent2) {
            this.recommendContent2 = recommendContent2;
        }
    }
}
