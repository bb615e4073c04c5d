/*
 * Holds one detail response as a tree of mutable, string-valued beans. The outer class keeps four
 * status strings beside one ResultBean. ResultBean holds a PlanInfoBean, an ExpertInfoBean,
 * pricing, coupon, VIP and set-meal strings, and a list of entries whose type is defined in
 * RecommendedProgramListData. PlanInfoBean in turn nests a ContentInfoBean with one string per
 * named pick category. Nothing here parses or validates, and no call order is required: values
 * pass through their accessors unchanged, except two ExpertInfoBean getters that replace an empty
 * value with a default and one that derives a boolean from keep_red.
 */
package com.valrovo.expert.data;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.common.ExpertHelper;

/**
 * Top-level envelope for the response. The four string fields describe the outcome and origin of
 * the call exactly as they were set. The result field carries the payload. getResult returns null
 * until setResult has been called, so a caller must check it before reaching planInfo or
 * expertInfo.
 */
public class SchemeDetailNumberData {

    private ResultBean result;
    /**
     * All four status strings are stored verbatim and never interpreted here. Any success or
     * failure test on resultCode is the caller's job, and so is handling a null code when the
     * setter was never called.
     */
    private String resultCode;
    private String resultDesc;
    private String serviceName;
    private String methodName;

    /**
     * Replaces the whole payload reference. The ResultBean passed in is kept as is, not copied, so
     * later changes the caller makes to that object are visible through getResult.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    /**
     * Returns the live ResultBean rather than a copy. Mutating it through this reference changes
     * the state held by this envelope.
     */
    public ResultBean getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getMethodName() {
        return methodName;
    }

    /**
     * Payload with the plan, the expert and the offer strings. Every monetary-looking value, such
     * as order_cut_price, vip_pric, vip_minus_price and more_price, is kept as text. Any
     * arithmetic on them requires the caller to parse them and to handle null or non-numeric
     * content first.
     */
    public static class ResultBean {

        /**
         * Both nested beans start as null. Each must be set before getPlanInfo or getExpertInfo
         * can be dereferenced.
         */
        private PlanInfoBean planInfo;
        private ExpertInfoBean expertInfo;
        /**
         * Coupon, order-cut and first-order strings are carried as received. No field in this
         * class reads or combines them.
         */
        private String new_user_coupon;
        private String order_cut_status;
        private String order_cut_id;
        private String order_cut_price;
        /**
         * A string flag, not a boolean. Tests must compare text, and an unset flag is null rather
         * than a false value.
         */
        private String is_vip;
        /**
         * The set-meal id, name, count and type are four independent strings. Nothing keeps them
         * consistent with each other, so a count may be set while the id stays null.
         */
        private String setMeal_id;
        private String setMeal_name;
        private String setMeal_num;
        private String setMeal_type;
        /**
         * VIP display strings and prices are held separately from the plan's own price fields in
         * PlanInfoBean. A screen showing both must read from both beans.
         */
        private String vip_str;
        private String vip_main_str;
        private String vip_pric;
        private String vip_minus_price;
        private String more_price;
        private String first_order_out_str;
        /**
         * Starts as an empty ArrayList, so a newly built ResultBean can be iterated without a null
         * check. setOtherOrderList can still replace it with null or with a list the caller keeps
         * using.
         */
        private List<RecommendedProgramListData.BallPlanEntity.DataBean> otherOrderList = new ArrayList<>();

        /**
         * Stores the reference as given. Passing null leaves getPlanInfo returning null again.
         */
        public void setPlanInfo(PlanInfoBean planInfo) {
            this.planInfo = planInfo;
        }

        public void setExpertInfo(ExpertInfoBean expertInfo) {
            this.expertInfo = expertInfo;
        }

        public void setNew_user_coupon(String new_user_coupon) {
            this.new_user_coupon = new_user_coupon;
        }

        public void setOrder_cut_status(String order_cut_status) {
            this.order_cut_status = order_cut_status;
        }

        public void setOrder_cut_id(String order_cut_id) {
            this.order_cut_id = order_cut_id;
        }

        public void setOrder_cut_price(String order_cut_price) {
            this.order_cut_price = order_cut_price;
        }

        public void setIs_vip(String is_vip) {
            this.is_vip = is_vip;
        }

        public void setSetMeal_id(String setMeal_id) {
            this.setMeal_id = setMeal_id;
        }

        public void setSetMeal_name(String setMeal_name) {
            this.setMeal_name = setMeal_name;
        }

        public void setSetMeal_num(String setMeal_num) {
            this.setMeal_num = setMeal_num;
        }

        public void setSetMeal_type(String setMeal_type) {
            this.setMeal_type = setMeal_type;
        }

        public void setVip_str(String vip_str) {
            this.vip_str = vip_str;
        }

        public void setVip_main_str(String vip_main_str) {
            this.vip_main_str = vip_main_str;
        }

        public void setVip_pric(String vip_pric) {
            this.vip_pric = vip_pric;
        }

        public void setVip_minus_price(String vip_minus_price) {
            this.vip_minus_price = vip_minus_price;
        }

        public void setMore_price(String more_price) {
            this.more_price = more_price;
        }

        public void setFirst_order_out_str(String first_order_out_str) {
            this.first_order_out_str = first_order_out_str;
        }

        /**
         * Returns the nested bean itself, so edits made through it land in this ResultBean.
         */
        public PlanInfoBean getPlanInfo() {
            return planInfo;
        }

        public ExpertInfoBean getExpertInfo() {
            return expertInfo;
        }

        public String getNew_user_coupon() {
            return new_user_coupon;
        }

        public String getOrder_cut_status() {
            return order_cut_status;
        }

        public String getOrder_cut_id() {
            return order_cut_id;
        }

        public String getOrder_cut_price() {
            return order_cut_price;
        }

        public String getIs_vip() {
            return is_vip;
        }

        public String getSetMeal_id() {
            return setMeal_id;
        }

        public String getSetMeal_name() {
            return setMeal_name;
        }

        public String getSetMeal_num() {
            return setMeal_num;
        }

        public String getSetMeal_type() {
            return setMeal_type;
        }

        public String getVip_str() {
            return vip_str;
        }

        public String getVip_main_str() {
            return vip_main_str;
        }

        public String getVip_pric() {
            return vip_pric;
        }

        public String getVip_minus_price() {
            return vip_minus_price;
        }

        public String getMore_price() {
            return more_price;
        }

        public String getFirst_order_out_str() {
            return first_order_out_str;
        }

        /**
         * Returns the live list, not a copy. Adding or removing entries through it changes this
         * bean's contents directly.
         */
        public List<RecommendedProgramListData.BallPlanEntity.DataBean> getOtherOrderList() {
            return otherOrderList;
        }

        /**
         * Stores the list reference without copying, and null is accepted. After a null is set,
         * the empty-list default no longer protects callers that iterate the result of
         * getOtherOrderList.
         */
        public void setOtherOrderList(List<RecommendedProgramListData.BallPlanEntity.DataBean> otherOrderList) {
            this.otherOrderList = otherOrderList;
        }

        /**
         * Purchase and display state of one plan, all held as strings. The price, discount and
         * discountPrice fields hold amounts. isBuy, isPayBuy, paidStatus, orderStatus, free_status
         * and closeStatus hold status values whose meaning this class does not define.
         */
        public static class PlanInfoBean {

            private String subscribeId;
            private String erIssue;
            private String lotteryClassCode;
            private String countFlag;
            private String isNew;
            private String paidStatus;
            private String userName;
            private String recommendExplain;
            private String recommendTitle;
            /**
             * The only string field in PlanInfoBean with a non-null default. It reads as an empty
             * string until set, while every other string field here reads as null.
             */
            private String date_before = "";
            /**
             * Amounts are text, so comparing price with discountPrice needs the caller to parse
             * both and to decide what a null or malformed value means.
             */
            private String discount;
            private String discountPrice;
            private String price;
            private String isPayBuy;
            private String isLotteryVisible;
            private String isBuy;
            private String orderStatus;
            private String bonusNumber;
            /**
             * Times are kept as text and never parsed here. Any comparison between systemtime and
             * closeTime has to convert both first.
             */
            private String systemtime;
            private String free_status;
            /**
             * A count stored as a string, like useCountStr and countFlag. Numeric checks on it
             * require parsing by the caller.
             */
            private String subLeftCount;
            private String closeStatus;
            private String useCountStr;
            private String erAgintOrderId;
            private String closeTime;
            /**
             * Null until setContentInfo is called. The pick categories can only be read after a
             * null check on this field.
             */
            private ContentInfoBean contentInfo;

            public void setSubscribeId(String subscribeId) {
                this.subscribeId = subscribeId;
            }

            public void setErIssue(String erIssue) {
                this.erIssue = erIssue;
            }

            public void setLotteryClassCode(String lotteryClassCode) {
                this.lotteryClassCode = lotteryClassCode;
            }

            public void setCountFlag(String countFlag) {
                this.countFlag = countFlag;
            }

            public void setIsNew(String isNew) {
                this.isNew = isNew;
            }

            public void setPaidStatus(String paidStatus) {
                this.paidStatus = paidStatus;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setRecommendExplain(String recommendExplain) {
                this.recommendExplain = recommendExplain;
            }

            public void setRecommendTitle(String recommendTitle) {
                this.recommendTitle = recommendTitle;
            }

            /**
             * Passing null here removes the empty-string default, and getDate_before then returns
             * null.
             */
            public void setDate_before(String date_before) {
                this.date_before = date_before;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public void setDiscountPrice(String discountPrice) {
                this.discountPrice = discountPrice;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setIsPayBuy(String isPayBuy) {
                this.isPayBuy = isPayBuy;
            }

            public void setIsLotteryVisible(String isLotteryVisible) {
                this.isLotteryVisible = isLotteryVisible;
            }

            public void setIsBuy(String isBuy) {
                this.isBuy = isBuy;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public void setBonusNumber(String bonusNumber) {
                this.bonusNumber = bonusNumber;
            }

            /**
             * Stores the time text exactly as passed. No format is enforced, so a blank or
             * malformed value is kept.
             */
            public void setSystemtime(String systemtime) {
                this.systemtime = systemtime;
            }

            public void setFree_status(String free_status) {
                this.free_status = free_status;
            }

            public String getSubscribeId() {
                return subscribeId;
            }

            public String getErIssue() {
                return erIssue;
            }

            public String getLotteryClassCode() {
                return lotteryClassCode;
            }

            public String getCountFlag() {
                return countFlag;
            }

            public String getIsNew() {
                return isNew;
            }

            public String getPaidStatus() {
                return paidStatus;
            }

            public String getUserName() {
                return userName;
            }

            public String getRecommendExplain() {
                return recommendExplain;
            }

            public String getRecommendTitle() {
                return recommendTitle;
            }

            /**
             * Returns an empty string for a bean whose date_before was never set, unlike the
             * neighbouring getters, which return null in that case.
             */
            public String getDate_before() {
                return date_before;
            }

            public String getDiscount() {
                return discount;
            }

            public String getDiscountPrice() {
                return discountPrice;
            }

            /**
             * Returns the raw price text. An unset price yields null, not zero.
             */
            public String getPrice() {
                return price;
            }

            public String getIsPayBuy() {
                return isPayBuy;
            }

            public String getIsLotteryVisible() {
                return isLotteryVisible;
            }

            public String getIsBuy() {
                return isBuy;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public String getBonusNumber() {
                return bonusNumber;
            }

            public String getSystemtime() {
                return systemtime;
            }

            public String getFree_status() {
                return free_status;
            }

            public String getUseCountStr() {
                return useCountStr;
            }

            /**
             * The setter and getter for erAgintOrderId, useCountStr, subLeftCount, closeStatus and
             * closeTime sit after the main accessor block. They behave the same way, storing and
             * returning the value unchanged.
             */
            public void setErAgintOrderId(String erAgintOrderId) {
                this.erAgintOrderId = erAgintOrderId;
            }

            public String getErAgintOrderId() {
                return erAgintOrderId;
            }

            public void setUseCountStr(String useCountStr) {
                this.useCountStr = useCountStr;
            }

            public String getSubLeftCount() {
                return subLeftCount;
            }

            public void setSubLeftCount(String subLeftCount) {
                this.subLeftCount = subLeftCount;
            }

            public String getCloseStatus() {
                return closeStatus;
            }

            public void setCloseStatus(String closeStatus) {
                this.closeStatus = closeStatus;
            }

            public String getCloseTime() {
                return closeTime;
            }

            public void setCloseTime(String closeTime) {
                this.closeTime = closeTime;
            }

            /**
             * Returns the nested bean directly. Changes made to the returned object alter this
             * plan's content.
             */
            public ContentInfoBean getContentInfo() {
                return contentInfo;
            }

            /**
             * Stores the reference without copying. Null is accepted and makes getContentInfo
             * return null.
             */
            public void setContentInfo(ContentInfoBean contentInfo) {
                this.contentInfo = contentInfo;
            }

            /**
             * One string per pick category, each named by an upper-case field. Fields declared
             * with an empty-string default read as "" until set, and the others read as null. Code
             * checking whether a category is absent must therefore treat both null and empty as
             * missing, for example with TextUtils.isEmpty.
             */
            public static class ContentInfoBean {

                /**
                 * From here down to SHA_1_MA, the fields have no initializer and read as null
                 * until their setter runs.
                 */
                private String HONG_QIU_12_MA; // 红球12码
                private String HONG_QIU_25_MA;// 红球25码
                private String HONG_QIU_3_DAN;// 红球3胆
                private String HONG_QIU_20_MA;// 红球20码
                private String HONG_QIU_SHA_3_MA;// 红球杀3码
                private String LAN_QIU_4_MA;// 蓝球4码
                private String LIU_MA_ZU_XUAN;
                private String WU_MA_DING_WEI;// 五码定位
                private String LAN_QIU_SHA_3_MA;// 蓝球杀3码
                private String QIAN_QU_SHA_6_MA;// 前区杀6码
                private String QIAN_QU_SHA_3_MA;// 前区杀3码
                private String LAN_QIU_2_MA;// 蓝球2码
                private String HONG_QIU_SHA_6_MA;// 红球杀6码
                private String WU_MA_ZU_XUAN;
                private String DU_DAN;
                private String SAN_KUA_DU;
                private String QIAN_QU_25_MA;// 前区25码
                private String QIAN_QU_3_DAN;// 前区3胆
                private String SAN_DAN;
                private String SAN_HE_WEI;
                private String HOU_QU_6_MA;// 后区6码
                private String QIAN_QU_20_MA;// 前区20码
                private String SHA_3_MA;// 杀3码
                private String HOU_QU_SHA_3_MA;// 后区杀3码
                private String QIAN_QU_10_MA;// 前区10码
                private String HOU_QU_3_MA;// 后区3码
                private String SHUANG_DAN;// 双胆
                private String SHA_1_MA;// 杀1码
                /**
                 * From HONG_QIU_DU_DAN to BAO_XING, and for ZHI_XUAN_TJ and ZU_XUAN_TJ further
                 * down, fields start as empty strings. This differs from the null defaults
                 * declared above.
                 */
                private String HONG_QIU_DU_DAN = "";
                private String LAN_QIU_3_MA = "";
                private String FU_SHI_12_3 = "";
                private String LONG_TOU = "";
                private String FENG_WEI = "";
                private String FU_SHI_9_2 = "";
                private String FU_SHI_8_2 = "";
                private String FU_SHI_7_2 = "";
                private String QIAN_QU_DU_DAN = "";
                private String HOU_QU_SHA_6_MA = "";// 后区杀6码
                private String FU_SHI_10_3 = "";
                private String HE_ZHI = "";
                private String BAO_XING = "";

                /**
                 * Each getter returns the stored reference unchanged. An unset field from the
                 * first group yields null, while an unset field from the HONG_QIU_DU_DAN group on
                 * yields an empty string.
                 */
                public String getHONG_QIU_12_MA() {
                    return HONG_QIU_12_MA;
                }

                public String getHONG_QIU_25_MA() {
                    return HONG_QIU_25_MA;
                }

                public String getHONG_QIU_3_DAN() {
                    return HONG_QIU_3_DAN;
                }

                public String getHONG_QIU_20_MA() {
                    return HONG_QIU_20_MA;
                }

                public String getHONG_QIU_SHA_3_MA() {
                    return HONG_QIU_SHA_3_MA;
                }

                public String getLAN_QIU_4_MA() {
                    return LAN_QIU_4_MA;
                }

                public String getLIU_MA_ZU_XUAN() {
                    return LIU_MA_ZU_XUAN;
                }

                public String getWU_MA_DING_WEI() {
                    return WU_MA_DING_WEI;
                }

                public String getLAN_QIU_SHA_3_MA() {
                    return LAN_QIU_SHA_3_MA;
                }

                public String getQIAN_QU_SHA_6_MA() {
                    return QIAN_QU_SHA_6_MA;
                }

                public String getQIAN_QU_SHA_3_MA() {
                    return QIAN_QU_SHA_3_MA;
                }

                public String getLAN_QIU_2_MA() {
                    return LAN_QIU_2_MA;
                }

                public String getHONG_QIU_SHA_6_MA() {
                    return HONG_QIU_SHA_6_MA;
                }

                public String getWU_MA_ZU_XUAN() {
                    return WU_MA_ZU_XUAN;
                }

                public String getDU_DAN() {
                    return DU_DAN;
                }

                public String getSAN_KUA_DU() {
                    return SAN_KUA_DU;
                }

                public String getQIAN_QU_25_MA() {
                    return QIAN_QU_25_MA;
                }

                public String getQIAN_QU_3_DAN() {
                    return QIAN_QU_3_DAN;
                }

                public String getSAN_DAN() {
                    return SAN_DAN;
                }

                public String getSAN_HE_WEI() {
                    return SAN_HE_WEI;
                }

                public String getHOU_QU_6_MA() {
                    return HOU_QU_6_MA;
                }

                public String getQIAN_QU_20_MA() {
                    return QIAN_QU_20_MA;
                }

                /**
                 * This getter sits among the null-default getters, but its field was declared with
                 * an empty-string default, so it returns "" when unset.
                 */
                public String getHOU_QU_SHA_6_MA() {
                    return HOU_QU_SHA_6_MA;
                }

                public String getSHA_3_MA() {
                    return SHA_3_MA;
                }

                public String getHOU_QU_SHA_3_MA() {
                    return HOU_QU_SHA_3_MA;
                }

                public String getQIAN_QU_10_MA() {
                    return QIAN_QU_10_MA;
                }

                public String getHOU_QU_3_MA() {
                    return HOU_QU_3_MA;
                }

                public String getSHUANG_DAN() {
                    return SHUANG_DAN;
                }

                public String getSHA_1_MA() {
                    return SHA_1_MA;
                }

                /**
                 * An unset field in this group yields "" here, not null.
                 */
                public String getHONG_QIU_DU_DAN() {
                    return HONG_QIU_DU_DAN;
                }

                public String getLAN_QIU_3_MA() {
                    return LAN_QIU_3_MA;
                }

                public String getFU_SHI_12_3() {
                    return FU_SHI_12_3;
                }

                public String getLONG_TOU() {
                    return LONG_TOU;
                }

                public String getFENG_WEI() {
                    return FENG_WEI;
                }

                public String getFU_SHI_9_2() {
                    return FU_SHI_9_2;
                }

                public String getFU_SHI_8_2() {
                    return FU_SHI_8_2;
                }

                public String getFU_SHI_7_2() {
                    return FU_SHI_7_2;
                }

                public String getQIAN_QU_DU_DAN() {
                    return QIAN_QU_DU_DAN;
                }

                public String getFU_SHI_10_3() {
                    return FU_SHI_10_3;
                }

                public String getHE_ZHI() {
                    return HE_ZHI;
                }

                public String getBAO_XING() {
                    return BAO_XING;
                }

                /**
                 * Each setter stores exactly what it receives. Setting null on a field with an
                 * empty-string default makes that field's getter return null from then on.
                 */
                public void setHONG_QIU_12_MA(String HONG_QIU_12_MA) {
                    this.HONG_QIU_12_MA = HONG_QIU_12_MA;
                }

                public void setHONG_QIU_25_MA(String HONG_QIU_25_MA) {
                    this.HONG_QIU_25_MA = HONG_QIU_25_MA;
                }

                public void setHONG_QIU_3_DAN(String HONG_QIU_3_DAN) {
                    this.HONG_QIU_3_DAN = HONG_QIU_3_DAN;
                }

                public void setHONG_QIU_20_MA(String HONG_QIU_20_MA) {
                    this.HONG_QIU_20_MA = HONG_QIU_20_MA;
                }

                public void setHONG_QIU_SHA_3_MA(String HONG_QIU_SHA_3_MA) {
                    this.HONG_QIU_SHA_3_MA = HONG_QIU_SHA_3_MA;
                }

                public void setLAN_QIU_4_MA(String LAN_QIU_4_MA) {
                    this.LAN_QIU_4_MA = LAN_QIU_4_MA;
                }

                public void setLIU_MA_ZU_XUAN(String LIU_MA_ZU_XUAN) {
                    this.LIU_MA_ZU_XUAN = LIU_MA_ZU_XUAN;
                }

                public void setWU_MA_DING_WEI(String WU_MA_DING_WEI) {
                    this.WU_MA_DING_WEI = WU_MA_DING_WEI;
                }

                public void setLAN_QIU_SHA_3_MA(String LAN_QIU_SHA_3_MA) {
                    this.LAN_QIU_SHA_3_MA = LAN_QIU_SHA_3_MA;
                }

                public void setQIAN_QU_SHA_6_MA(String QIAN_QU_SHA_6_MA) {
                    this.QIAN_QU_SHA_6_MA = QIAN_QU_SHA_6_MA;
                }

                public void setQIAN_QU_SHA_3_MA(String QIAN_QU_SHA_3_MA) {
                    this.QIAN_QU_SHA_3_MA = QIAN_QU_SHA_3_MA;
                }

                public void setLAN_QIU_2_MA(String LAN_QIU_2_MA) {
                    this.LAN_QIU_2_MA = LAN_QIU_2_MA;
                }

                public void setHONG_QIU_SHA_6_MA(String HONG_QIU_SHA_6_MA) {
                    this.HONG_QIU_SHA_6_MA = HONG_QIU_SHA_6_MA;
                }

                public void setWU_MA_ZU_XUAN(String WU_MA_ZU_XUAN) {
                    this.WU_MA_ZU_XUAN = WU_MA_ZU_XUAN;
                }

                public void setDU_DAN(String DU_DAN) {
                    this.DU_DAN = DU_DAN;
                }

                public void setSAN_KUA_DU(String SAN_KUA_DU) {
                    this.SAN_KUA_DU = SAN_KUA_DU;
                }

                public void setQIAN_QU_25_MA(String QIAN_QU_25_MA) {
                    this.QIAN_QU_25_MA = QIAN_QU_25_MA;
                }

                public void setQIAN_QU_3_DAN(String QIAN_QU_3_DAN) {
                    this.QIAN_QU_3_DAN = QIAN_QU_3_DAN;
                }

                public void setSAN_DAN(String SAN_DAN) {
                    this.SAN_DAN = SAN_DAN;
                }

                public void setSAN_HE_WEI(String SAN_HE_WEI) {
                    this.SAN_HE_WEI = SAN_HE_WEI;
                }

                public void setHOU_QU_6_MA(String HOU_QU_6_MA) {
                    this.HOU_QU_6_MA = HOU_QU_6_MA;
                }

                public void setQIAN_QU_20_MA(String QIAN_QU_20_MA) {
                    this.QIAN_QU_20_MA = QIAN_QU_20_MA;
                }

                /**
                 * Follows the same rule as the other setters. A null passed here overrides the
                 * empty-string default of HOU_QU_SHA_6_MA.
                 */
                public void setHOU_QU_SHA_6_MA(String HOU_QU_SHA_6_MA) {
                    this.HOU_QU_SHA_6_MA = HOU_QU_SHA_6_MA;
                }

                public void setSHA_3_MA(String SHA_3_MA) {
                    this.SHA_3_MA = SHA_3_MA;
                }

                public void setHOU_QU_SHA_3_MA(String HOU_QU_SHA_3_MA) {
                    this.HOU_QU_SHA_3_MA = HOU_QU_SHA_3_MA;
                }

                public void setQIAN_QU_10_MA(String QIAN_QU_10_MA) {
                    this.QIAN_QU_10_MA = QIAN_QU_10_MA;
                }

                public void setHOU_QU_3_MA(String HOU_QU_3_MA) {
                    this.HOU_QU_3_MA = HOU_QU_3_MA;
                }

                public void setSHUANG_DAN(String SHUANG_DAN) {
                    this.SHUANG_DAN = SHUANG_DAN;
                }

                public void setSHA_1_MA(String SHA_1_MA) {
                    this.SHA_1_MA = SHA_1_MA;
                }

                /**
                 * The setters for the empty-string-default group accept null as well. Their
                 * default only applies until the first call.
                 */
                public void setHONG_QIU_DU_DAN(String HONG_QIU_DU_DAN) {
                    this.HONG_QIU_DU_DAN = HONG_QIU_DU_DAN;
                }

                public void setLAN_QIU_3_MA(String LAN_QIU_3_MA) {
                    this.LAN_QIU_3_MA = LAN_QIU_3_MA;
                }

                public void setFU_SHI_12_3(String FU_SHI_12_3) {
                    this.FU_SHI_12_3 = FU_SHI_12_3;
                }

                public void setLONG_TOU(String LONG_TOU) {
                    this.LONG_TOU = LONG_TOU;
                }

                public void setFENG_WEI(String FENG_WEI) {
                    this.FENG_WEI = FENG_WEI;
                }

                public void setFU_SHI_9_2(String FU_SHI_9_2) {
                    this.FU_SHI_9_2 = FU_SHI_9_2;
                }

                public void setFU_SHI_8_2(String FU_SHI_8_2) {
                    this.FU_SHI_8_2 = FU_SHI_8_2;
                }

                public void setFU_SHI_7_2(String FU_SHI_7_2) {
                    this.FU_SHI_7_2 = FU_SHI_7_2;
                }

                public void setQIAN_QU_DU_DAN(String QIAN_QU_DU_DAN) {
                    this.QIAN_QU_DU_DAN = QIAN_QU_DU_DAN;
                }

                public void setFU_SHI_10_3(String FU_SHI_10_3) {
                    this.FU_SHI_10_3 = FU_SHI_10_3;
                }

                public void setHE_ZHI(String HE_ZHI) {
                    this.HE_ZHI = HE_ZHI;
                }

                public void setBAO_XING(String BAO_XING) {
                    this.BAO_XING = BAO_XING;
                }

                /**
                 * These two fields are declared after the accessors but behave like the other
                 * empty-string-default fields. Their position in the class does not change how
                 * they are set or read.
                 */
                private String ZHI_XUAN_TJ = "";
                private String ZU_XUAN_TJ = "";

                /**
                 * Returns "" when never set, and null only if null was passed to setZHI_XUAN_TJ.
                 */
                public String getZHI_XUAN_TJ() {
                    return ZHI_XUAN_TJ;
                }

                public void setZHI_XUAN_TJ(String ZHI_XUAN_TJ) {
                    this.ZHI_XUAN_TJ = ZHI_XUAN_TJ;
                }

                public String getZU_XUAN_TJ() {
                    return ZU_XUAN_TJ;
                }

                public void setZU_XUAN_TJ(String ZU_XUAN_TJ) {
                    this.ZU_XUAN_TJ = ZU_XUAN_TJ;
                }
            }
        }

        /**
         * Profile, rating, pricing and audit-state strings for the expert. Most getters return the
         * field as stored. getExpertsLevelValue and getIsSubscribe replace an empty value with a
         * fixed default, and getEvenRedVisible derives a flag from keep_red.
         */
        public static class ExpertInfoBean {

            private String basketBallLevel;
            /**
             * The basketball, jc and number prices are stored as separate text values. Nothing
             * here chooses between them, so the caller picks the one that fits the plan being
             * shown.
             */
            private String basketBallPrice;
            /**
             * Despite the Array in their names, expertsCodeArray, lottertCodeArray and
             * publishLotteryClassCodeArray each hold a single String, not an array or list. Any
             * splitting is left to the caller.
             */
            private String expertsCodeArray;
            private String expertsIntroduction;
            private String expertsLevelValue;
            private String expertsName;
            private String jcCombineLevel;
            private String jcLevel;
            private String jcPrice;
            private String lottertCodeArray;
            private String mobile;
            private String publishLotteryClassCodeArray;
            /**
             * Defaults to an empty string rather than null, as does expertDes below. The other
             * fields of ExpertInfoBean start as null.
             */
            private String small_pic = "";
            private String smgAuditStatus;
            /**
             * Fan and focus totals are kept as text, so a display can show them directly but a
             * numeric comparison needs parsing.
             */
            private String totalFans;
            private String totalFocus;
            private String headwearUrl;
            /**
             * Read as a count by getEvenRedVisible. It is stored as text, so a non-numeric value
             * is handed to ExpertHelper.parseIntSafe unchanged.
             */
            private String keep_red;
            private String saleing_amount;
            private String numberPrice;
            private String new_star;
            private String digAuditStatus;
            private String expertsStatus;
            private String isStar;
            /**
             * Declared without a setter, unlike the other fields here. It is read only through
             * getIsSubscribe, which maps an empty value to "0".
             */
            private String isSubscribe;
            private String expertsNickName;// 专家昵称
            private String source;
            private String tjzs;
            /**
             * Starts as an empty string, so getExpertDes returns "" rather than null until a value
             * is set.
             */
            private String expertDes = "";// 专家描述
            private String headPortrait;// 专家头像
            private String focusStatus;
            private String planDetail_star;

            public void setExpertsStatus(String expertsStatus) {
                this.expertsStatus = expertsStatus;
            }

            public String getExpertsStatus() {
                return expertsStatus;
            }

            public void setBasketBallLevel(String basketBallLevel) {
                this.basketBallLevel = basketBallLevel;
            }

            public void setBasketBallPrice(String basketBallPrice) {
                this.basketBallPrice = basketBallPrice;
            }

            public void setExpertsCodeArray(String expertsCodeArray) {
                this.expertsCodeArray = expertsCodeArray;
            }

            public void setExpertsIntroduction(String expertsIntroduction) {
                this.expertsIntroduction = expertsIntroduction;
            }

            public void setExpertsLevelValue(String expertsLevelValue) {
                this.expertsLevelValue = expertsLevelValue;
            }

            public void setExpertsName(String expertsName) {
                this.expertsName = expertsName;
            }

            public void setJcCombineLevel(String jcCombineLevel) {
                this.jcCombineLevel = jcCombineLevel;
            }

            public void setJcLevel(String jcLevel) {
                this.jcLevel = jcLevel;
            }

            public void setJcPrice(String jcPrice) {
                this.jcPrice = jcPrice;
            }

            public void setLottertCodeArray(String lottertCodeArray) {
                this.lottertCodeArray = lottertCodeArray;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setPublishLotteryClassCodeArray(String publishLotteryClassCodeArray) {
                this.publishLotteryClassCodeArray = publishLotteryClassCodeArray;
            }

            public String getSmall_pic() {
                return small_pic;
            }

            public void setSmall_pic(String small_pic) {
                this.small_pic = small_pic;
            }

            public void setSmgAuditStatus(String smgAuditStatus) {
                this.smgAuditStatus = smgAuditStatus;
            }

            public void setTotalFans(String totalFans) {
                this.totalFans = totalFans;
            }

            public void setTotalFocus(String totalFocus) {
                this.totalFocus = totalFocus;
            }

            public void setHeadwearUrl(String headwearUrl) {
                this.headwearUrl = headwearUrl;
            }

            public void setKeep_red(String keep_red) {
                this.keep_red = keep_red;
            }

            public void setSaleing_amount(String saleing_amount) {
                this.saleing_amount = saleing_amount;
            }

            public void setNumberPrice(String numberPrice) {
                this.numberPrice = numberPrice;
            }

            public void setNew_star(String new_star) {
                this.new_star = new_star;
            }

            public void setDigAuditStatus(String digAuditStatus) {
                this.digAuditStatus = digAuditStatus;
            }

            public String getBasketBallLevel() {
                return basketBallLevel;
            }

            public String getBasketBallPrice() {
                return basketBallPrice;
            }

            public String getExpertsCodeArray() {
                return expertsCodeArray;
            }

            public String getExpertsIntroduction() {
                return expertsIntroduction;
            }

            /**
             * TextUtils.isEmpty is true for both null and a zero-length string, so either reads as
             * "1". For example, null or "" gives "1", while "4" and even a single space are
             * returned unchanged. Callers never receive null here, but they cannot tell a stored
             * "1" from a missing value.
             */
            public String getExpertsLevelValue() {
                if (TextUtils.isEmpty(expertsLevelValue))
                    return "1";
                return expertsLevelValue;
            }

            public String getExpertsName() {
                return expertsName;
            }

            public String getJcCombineLevel() {
                return jcCombineLevel;
            }

            public String getJcLevel() {
                return jcLevel;
            }

            public String getJcPrice() {
                return jcPrice;
            }

            public String getLottertCodeArray() {
                return lottertCodeArray;
            }

            public String getMobile() {
                return mobile;
            }

            public String getPublishLotteryClassCodeArray() {
                return publishLotteryClassCodeArray;
            }

            public String getSmgAuditStatus() {
                return smgAuditStatus;
            }

            public String getTotalFans() {
                return totalFans;
            }

            public String getTotalFocus() {
                return totalFocus;
            }

            public String getHeadwearUrl() {
                return headwearUrl;
            }

            public String getKeep_red() {
                return keep_red;
            }

            public String getSaleing_amount() {
                return saleing_amount;
            }

            public String getNumberPrice() {
                return numberPrice;
            }

            public String getNew_star() {
                return new_star;
            }

            public String getDigAuditStatus() {
                return digAuditStatus;
            }

            public String getIsStar() {
                return isStar;
            }

            public void setIsStar(String isStar) {
                this.isStar = isStar;
            }

            /**
             * Follows the same pattern as getExpertsLevelValue, with "0" as the default. Null or
             * "" gives "0", while "1" or any other non-empty text passes through untouched.
             */
            public String getIsSubscribe() {
                if (TextUtils.isEmpty(isSubscribe))
                    return "0";

                return isSubscribe;
            }

            public String getExpertsNickName() {
                return expertsNickName;
            }

            public void setExpertsNickName(String expertsNickName) {
                this.expertsNickName = expertsNickName;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getTjzs() {
                return tjzs;
            }

            public void setTjzs(String tjzs) {
                this.tjzs = tjzs;
            }

            /**
             * Returns "" for an unset description because of the field's initializer. A null
             * appears only if setExpertDes(null) was called.
             */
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

            public String getFocusStatus() {
                return focusStatus;
            }

            public void setFocusStatus(String focusStatus) {
                this.focusStatus = focusStatus;
            }

            public String getPlanDetail_star() {
                return planDetail_star;
            }

            public void setPlanDetail_star(String planDetail_star) {
                this.planDetail_star = planDetail_star;
            }

            /**
             * Compares the integer that ExpertHelper.parseIntSafe produces from keep_red with 3,
             * strictly. A parsed 2 gives true, while 3 or 5 give false. The result for an unset or
             * non-numeric keep_red depends entirely on what parseIntSafe returns for such input,
             * not on this class.
             */
            public boolean getEvenRedVisible() {
                return ExpertHelper.parseIntSafe(keep_red) < 3;
            }
        }

    }
}
