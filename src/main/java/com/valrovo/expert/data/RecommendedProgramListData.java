/*
 * Models a feed of expert recommendation items and turns special-price orders into feed rows. The
 * response has resultCode, resultDesc and a ResultBean whose data list and extra history list both
 * hold BallPlanEntity.DataBean items. Each item may carry data_order, a list of DataOrderBean
 * orders, and getSpecialBean copies one order's expert, match, title and price fields into a fresh
 * DataBean so it can sit in the same list as bound items. Upper-case JSON keys reach lower-camel
 * fields through Gson's SerializedName; fields without the annotation are read under their own
 * names.
 */
package com.valrovo.expert.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommendedProgramListData {
    private String resultCode;
    private ResultBean result;
    private String resultDesc;

    public String getResultCode() {
        return resultCode;
    }

    public ResultBean getResult() {
        return result;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    /**
     * A feed row for one special-price order: the expert, the match, the title and the prices
     * (sale price as the price, the list price as the original one). code is the feed tab the row
     * is shown under.
     */
    public static BallPlanEntity.DataBean getSpecialBean(BallPlanEntity.DataBean.DataOrderBean order, String code) {
        // A new item starts with every field at its default: strings null, the int match ids 0 and
        // evenRedVisible false; only the fields set below get values, so the match-two fields, hit
        // figures, buy status and the rest stay unset.
        BallPlanEntity.DataBean bean = new BallPlanEntity.DataBean();
        // Direct field writes compile because the enclosing top-level class may access private
        // members of its nested classes; DataBean has no setters for these fields.
        bean.eR_AGINT_ORDER_ID = order.getER_AGINT_ORDER_ID();
        bean.lOTTEY_CLASS_CODE = order.getLOTTEY_CLASS_CODE();
        bean.eXPERTS_NAME = order.getEXPERTS_NAME();
        bean.hEAD_PORTRAIT = order.getHEAD_PORTRAIT();
        bean.eXPERTS_NICK_NAME = order.getEXPERTS_NICK_NAME();
        bean.expertDes = order.getExpertDes();
        bean.eXPERTS_LABEL1 = order.getEXPERTS_LABEL1();
        bean.eXPERTS_LABEL2 = order.getEXPERTS_LABEL2();
        bean.pLAY_TYPE_CODE = order.getPLAY_TYPE_CODE();
        bean.rECOMMEND_TITLE = order.getRECOMMEND_TITLE();
        // The order's single match goes into the match-one slots (LEAGUE_NAME1, HOME_NAME1 and so
        // on); the match-two strings stay null and MATCHES_ID2 stays 0.
        bean.lEAGUE_NAME1 = order.getLEAGUE_NAME();
        bean.mATCH_DATA_TIME1 = order.getMATCH_DATA_TIME();
        bean.hOME_NAME1 = order.getHOME_NAME();
        bean.aWAY_NAME1 = order.getAWAY_NAME();
        // The logo keys differ between the two types: the order's HOST_LOGO feeds the item's
        // HOME_LOGO1, while AWAY_LOGO maps straight to AWAY_LOGO1.
        bean.hOME_LOGO1 = order.getHOST_LOGO();
        bean.aWAY_LOGO1 = order.getAWAY_LOGO();
        // MATCHES_ID is a string on the order but an int on the item, so it is parsed here; "1024"
        // becomes 1024.
        try {
            bean.mATCHES_ID1 = Integer.parseInt(order.getMATCHES_ID());
        } catch (NumberFormatException e) {
            // A non-numeric id such as "abc", a null id (parseInt throws NumberFormatException for
            // null too) or a value too large for int falls back to 0, so a bad id never stops the
            // row from being built; 0 then cannot be told apart from a missing id.
            bean.mATCHES_ID1 = 0;
        }
        // With order PRICE "38" and SALE_PRICE "18", the row gets pRICE "18" and originalPrice
        // "38"; swapping these two lines would invert them.
        bean.pRICE = order.getSALE_PRICE();
        bean.originalPrice = order.getPRICE();
        return bean;
    }

    /**
     * BallPlanEntity declares no members of its own; it only namespaces DataBean.
     */
    public static class BallPlanEntity {

        /**
         * One feed item. Most upper-case fields are bound through SerializedName; the camel-case
         * and underscore ones (userIdentity, cut_status, originalPrice, data_order and others)
         * carry no annotation and are read under their own names. Only buy_status has a setter, so
         * everything else is fixed unless written directly by the enclosing class, as
         * getSpecialBean does.
         */
        public static class DataBean {
            @SerializedName("ER_AGINT_ORDER_ID")
            private String eR_AGINT_ORDER_ID;
            private String userIdentity;
            @SerializedName("LOTTEY_CLASS_CODE")
            private String lOTTEY_CLASS_CODE;
            /**
             * cut_status and more_price coexist with the annotated CUT_STATUS and MORE_PRICE
             * below; they are separate fields filled from differently spelled keys, so a caller
             * has to choose which one it reads.
             */
            private String cut_status;
            private String endTime;
            private String total_price;
            private String more_price;
            private String cut_price_ratio;
            @SerializedName("EXPERTS_NAME")
            private String eXPERTS_NAME;
            /**
             * For rows built by getSpecialBean, pRICE holds the order's sale price; for bound rows
             * it holds whatever the PRICE key carried.
             */
            @SerializedName("PRICE")
            private String pRICE;
            @SerializedName("DISCOUNT")
            private String dISCOUNT;
            @SerializedName("HEAD_PORTRAIT")
            private String hEAD_PORTRAIT;
            @SerializedName("EXPERTS_NICK_NAME")
            private String eXPERTS_NICK_NAME;
            private String expertDes;
            @SerializedName("EXPERTS_LABEL1")
            private String eXPERTS_LABEL1;
            @SerializedName("EXPERTS_LABEL2")
            private String eXPERTS_LABEL2;
            @SerializedName("RECOMMEND_TITLE")
            private String rECOMMEND_TITLE;
            @SerializedName("ER_ISSUE")
            private String eR_ISSUE;
            @SerializedName("CLOSE_TIME")
            private String cLOSE_TIME;
            /**
             * Two match slots exist, suffix 1 and suffix 2, each with names, logos, league, id and
             * time; an item built from an order fills only slot 1.
             */
            @SerializedName("HOME_NAME2")
            private String hOME_NAME2;
            @SerializedName("AWAY_NAME2")
            private String aWAY_NAME2;
            @SerializedName("HOME_LOGO2")
            private String hOME_LOGO2;
            @SerializedName("AWAY_LOGO2")
            private String aWAY_LOGO2;
            @SerializedName("LEAGUE_NAME2")
            private String lEAGUE_NAME2;
            /**
             * Match ids are ints here, unlike the string MATCHES_ID on DataOrderBean; an unset id
             * reads 0, the same value getSpecialBean uses for an unparsable id.
             */
            @SerializedName("MATCHES_ID2")
            private int mATCHES_ID2;
            @SerializedName("MATCH_DATA_TIME2")
            private String mATCH_DATA_TIME2;
            @SerializedName("PLAY_TYPE_CODE")
            private String pLAY_TYPE_CODE;
            @SerializedName("LEAGUE_NAME1")
            private String lEAGUE_NAME1;
            @SerializedName("MATCHES_ID1")
            private int mATCHES_ID1;
            @SerializedName("MATCH_DATA_TIME1")
            private String mATCH_DATA_TIME1;
            /**
             * ITEM_TYPE1 has no slot-2 counterpart.
             */
            @SerializedName("ITEM_TYPE1")
            private String iTEM_TYPE1;
            @SerializedName("AWAY_LOGO1")
            private String aWAY_LOGO1;
            @SerializedName("HOME_LOGO1")
            private String hOME_LOGO1;
            @SerializedName("HOME_NAME1")
            private String hOME_NAME1;
            @SerializedName("AWAY_NAME1")
            private String aWAY_NAME1;
            private String keep_red;
            /**
             * A primitive boolean, so it reads false when unset; its getter is named
             * getEvenRedVisible rather than isEvenRedVisible.
             */
            private boolean evenRedVisible;
            private String orderType;
            @SerializedName("DATE_BEFORE")
            private String dATE_BEFORE;
            private String subscribe_type_str;
            private String vipMissOut;
            /**
             * HIT_STATUS, MATCH_HIT_COUNT, HIT_RATE and TOTAL are all strings; a ratio of
             * MATCH_HIT_COUNT "6" to TOTAL "10" is 0.6 only after parsing both, and TOTAL must be
             * checked for zero first.
             */
            @SerializedName("HIT_STATUS")
            private String hIT_STATUS;
            @SerializedName("MATCH_HIT_COUNT")
            private String mATCH_HIT_COUNT;
            @SerializedName("HIT_RATE")
            private String hIT_RATE;
            @SerializedName("TOTAL")
            private String tOTAL;
            private String isSubscribe;
            private String headPortraitPendant;
            /**
             * is_user_vip, isSubscribe and buy_status are text flags compared as strings; only
             * buy_status can be changed through a setter.
             */
            private String is_user_vip;
            /**
             * originalPrice has no SerializedName, so a bound item fills it only from a key
             * spelled originalPrice; getSpecialBean sets it from the order's PRICE.
             */
            private String originalPrice;
            private String buy_status;
            private String vip_price;
            @SerializedName("EXPERTS_CLASS_CODE")
            private String eXPERTS_CLASS_CODE;
            @SerializedName("MORE_PRICE")
            private String mORE_PRICE;
            @SerializedName("CUT_STATUS")
            private String cUT_STATUS;
            @SerializedName("CUT_ID")
            private String cUT_ID;
            /**
             * A missing key leaves data_order null rather than empty, so callers should check it
             * before looping over it.
             */
            private List<DataOrderBean> data_order;

            public String getER_AGINT_ORDER_ID() {
                return eR_AGINT_ORDER_ID;
            }

            public String getUserIdentity() {
                return userIdentity;
            }

            public String getLOTTEY_CLASS_CODE() {
                return lOTTEY_CLASS_CODE;
            }

            public String getCut_status() {
                return cut_status;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getTotal_price() {
                return total_price;
            }

            public String getMore_price() {
                return more_price;
            }

            public String getCut_price_ratio() {
                return cut_price_ratio;
            }

            public String getEXPERTS_NAME() {
                return eXPERTS_NAME;
            }

            public String getPRICE() {
                return pRICE;
            }

            public String getDISCOUNT() {
                return dISCOUNT;
            }

            public String getHEAD_PORTRAIT() {
                return hEAD_PORTRAIT;
            }

            public String getEXPERTS_NICK_NAME() {
                return eXPERTS_NICK_NAME;
            }

            public String getExpertDes() {
                return expertDes;
            }

            public String getEXPERTS_LABEL1() {
                return eXPERTS_LABEL1;
            }

            public String getEXPERTS_LABEL2() {
                return eXPERTS_LABEL2;
            }

            public String getRECOMMEND_TITLE() {
                return rECOMMEND_TITLE;
            }

            public String getER_ISSUE() {
                return eR_ISSUE;
            }

            public String getCLOSE_TIME() {
                return cLOSE_TIME;
            }

            public String getHOME_NAME2() {
                return hOME_NAME2;
            }

            public String getAWAY_NAME2() {
                return aWAY_NAME2;
            }

            public String getHOME_LOGO2() {
                return hOME_LOGO2;
            }

            public String getAWAY_LOGO2() {
                return aWAY_LOGO2;
            }

            public String getLEAGUE_NAME2() {
                return lEAGUE_NAME2;
            }

            public int getMATCHES_ID2() {
                return mATCHES_ID2;
            }

            public String getMATCH_DATA_TIME2() {
                return mATCH_DATA_TIME2;
            }

            public String getPLAY_TYPE_CODE() {
                return pLAY_TYPE_CODE;
            }

            public String getLEAGUE_NAME1() {
                return lEAGUE_NAME1;
            }

            public int getMATCHES_ID1() {
                return mATCHES_ID1;
            }

            public String getMATCH_DATA_TIME1() {
                return mATCH_DATA_TIME1;
            }

            public String getITEM_TYPE1() {
                return iTEM_TYPE1;
            }

            public String getAWAY_LOGO1() {
                return aWAY_LOGO1;
            }

            public String getHOME_LOGO1() {
                return hOME_LOGO1;
            }

            public String getHOME_NAME1() {
                return hOME_NAME1;
            }

            public String getAWAY_NAME1() {
                return aWAY_NAME1;
            }

            public String getKeep_red() {
                return keep_red;
            }

            public boolean getEvenRedVisible() {
                return evenRedVisible;
            }

            public String getOrderType() {
                return orderType;
            }

            public String getDATE_BEFORE() {
                return dATE_BEFORE;
            }

            public String getSubscribe_type_str() {
                return subscribe_type_str;
            }

            public String getVipMissOut() {
                return vipMissOut;
            }

            public String getHIT_STATUS() {
                return hIT_STATUS;
            }

            public String getMATCH_HIT_COUNT() {
                return mATCH_HIT_COUNT;
            }

            public String getHIT_RATE() {
                return hIT_RATE;
            }

            public String getTOTAL() {
                return tOTAL;
            }

            public String getIsSubscribe() {
                return isSubscribe;
            }

            public String getHeadPortraitPendant() {
                return headPortraitPendant;
            }

            public String getIs_user_vip() {
                return is_user_vip;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public String getBuy_status() {
                return buy_status;
            }

            /**
             * The only setter on an item: it changes this instance in place, so any list holding
             * the instance sees the new value.
             */
            public void setBuy_status(String buy_status) {
                this.buy_status = buy_status;
            }

            public String getVip_price() {
                return vip_price;
            }

            public String getEXPERTS_CLASS_CODE() {
                return eXPERTS_CLASS_CODE;
            }

            public String getMORE_PRICE() {
                return mORE_PRICE;
            }

            public String getCUT_STATUS() {
                return cUT_STATUS;
            }

            public String getCUT_ID() {
                return cUT_ID;
            }

            /**
             * The special-price orders of this item (getSpecialBean turns each into a feed row).
             */
            public List<DataOrderBean> getData_order() {
                return data_order;
            }

            /**
             * One special-price order. Every value, MATCHES_ID and the counts included, is a
             * string; getSpecialBean copies a subset, and STAR, TOTAL_COUNT and REST_COUNT are not
             * carried over.
             */
            public static class DataOrderBean {
                @SerializedName("ER_AGINT_ORDER_ID")
                private String eR_AGINT_ORDER_ID;
                @SerializedName("LOTTEY_CLASS_CODE")
                private String lOTTEY_CLASS_CODE;
                @SerializedName("EXPERTS_NAME")
                private String eXPERTS_NAME;

                public String getER_AGINT_ORDER_ID() {
                    return eR_AGINT_ORDER_ID;
                }

                public String getLOTTEY_CLASS_CODE() {
                    return lOTTEY_CLASS_CODE;
                }

                public String getEXPERTS_NAME() {
                    return eXPERTS_NAME;
                }

                @SerializedName("HEAD_PORTRAIT")
                private String hEAD_PORTRAIT;
                @SerializedName("EXPERTS_NICK_NAME")
                private String eXPERTS_NICK_NAME;
                @SerializedName("STAR")
                private String sTAR;
                private String expertDes;
                @SerializedName("PLAY_TYPE_CODE")
                private String pLAY_TYPE_CODE;
                @SerializedName("EXPERTS_LABEL1")
                private String eXPERTS_LABEL1;
                @SerializedName("EXPERTS_LABEL2")
                private String eXPERTS_LABEL2;
                @SerializedName("HOST_LOGO")
                private String hOST_LOGO;
                @SerializedName("AWAY_LOGO")
                private String aWAY_LOGO;
                @SerializedName("LEAGUE_NAME")
                private String lEAGUE_NAME;
                /**
                 * A string here; getSpecialBean parses it into the item's int MATCHES_ID1, using 0
                 * when parsing fails.
                 */
                @SerializedName("MATCHES_ID")
                private String mATCHES_ID;
                @SerializedName("MATCH_DATA_TIME")
                private String mATCH_DATA_TIME;
                @SerializedName("HOME_NAME")
                private String hOME_NAME;
                @SerializedName("AWAY_NAME")
                private String aWAY_NAME;
                @SerializedName("RECOMMEND_TITLE")
                private String rECOMMEND_TITLE;
                @SerializedName("SALE_PRICE")
                private String sALE_PRICE;
                @SerializedName("TOTAL_COUNT")
                private String tOTAL_COUNT;
                @SerializedName("REST_COUNT")
                private String rEST_COUNT;
                @SerializedName("PRICE")
                private String pRICE;

                public String getHEAD_PORTRAIT() {
                    return hEAD_PORTRAIT;
                }

                public String getEXPERTS_NICK_NAME() {
                    return eXPERTS_NICK_NAME;
                }

                public String getSTAR() {
                    return sTAR;
                }

                public String getExpertDes() {
                    return expertDes;
                }

                public String getPLAY_TYPE_CODE() {
                    return pLAY_TYPE_CODE;
                }

                public String getEXPERTS_LABEL1() {
                    return eXPERTS_LABEL1;
                }

                public String getEXPERTS_LABEL2() {
                    return eXPERTS_LABEL2;
                }

                public String getHOST_LOGO() {
                    return hOST_LOGO;
                }

                public String getAWAY_LOGO() {
                    return aWAY_LOGO;
                }

                public String getLEAGUE_NAME() {
                    return lEAGUE_NAME;
                }

                public String getMATCHES_ID() {
                    return mATCHES_ID;
                }

                public String getMATCH_DATA_TIME() {
                    return mATCH_DATA_TIME;
                }

                public String getHOME_NAME() {
                    return hOME_NAME;
                }

                public String getAWAY_NAME() {
                    return aWAY_NAME;
                }

                public String getRECOMMEND_TITLE() {
                    return rECOMMEND_TITLE;
                }

                public String getSALE_PRICE() {
                    return sALE_PRICE;
                }

                public String getTOTAL_COUNT() {
                    return tOTAL_COUNT;
                }

                public String getREST_COUNT() {
                    return rEST_COUNT;
                }

                public String getPRICE() {
                    return pRICE;
                }
            }
        }
    }

    /**
     * Top-level payload: data is the main item list and extra holds a second list of the same item
     * type, so code handling one kind of item works on the other.
     */
    public static class ResultBean {
        private List<RecommendedProgramListData.BallPlanEntity.DataBean> data;
        private ExtraBean extra;

        public List<RecommendedProgramListData.BallPlanEntity.DataBean> getData() {
            return data;
        }

        public ExtraBean getExtra() {
            return extra;
        }

        public static class ExtraBean {
            /**
             * Same item type as ResultBean.data, with its own getter; neither list is checked here
             * for null or size.
             */
            private List<RecommendedProgramListData.BallPlanEntity.DataBean> history40AgintOrderList;

            public List<RecommendedProgramListData.BallPlanEntity.DataBean> getHistory40AgintOrderList() {
                return history40AgintOrderList;
            }
        }
    }
}
