/*
 * Holds one plan-list response: serviceName, methodName, resultCode and resultDesc strings plus a
 * BallPlanEntity result. BallPlanEntity carries a list of DataBean plan records and an ExtraBean,
 * which holds a labelCode and a second DataBean list. Each DataBean can carry a list of
 * MatchListBean match entries, an AllianceMsgBean and LabelListBean labels from the http bean
 * package. All nested classes are static, so each can be created on its own, for example new
 * RecommendPlanListData.BallPlanEntity(), with no enclosing instance. Every member is a plain
 * field behind a getter and setter, and nothing validates or derives values.
 */
package com.valrovo.expert.data;

import com.valrovo.corelib.http.bean.AllianceMsgBean;
import com.valrovo.corelib.http.bean.ExpertDetailData;

import java.util.ArrayList;
import java.util.List;

/**
 * All five top-level fields start null, including result, so callers reaching
 * getResult().getData() must handle a missing result before touching the list.
 */
public class RecommendPlanListData
  {

    private String methodName;
    private BallPlanEntity result;
    private String resultCode;
    private String resultDesc;
    private String serviceName;


    public String getMethodName()
      {
        return methodName;
      }


    /**
     * Returns the stored BallPlanEntity reference, not a copy, so changes made through it are seen
     * by every holder of this object.
     */
    public BallPlanEntity getResult()
      {
        return result;
      }
    /**
     * Returns resultCode exactly as set; this class neither interprets it nor ties it to whether
     * result is present.
     */
    public String getResultCode()
      {
        return resultCode;
      }
    public String getResultDesc()
      {
        return resultDesc;
      }
    public String getServiceName()
      {
        return serviceName;
      }
    public void setMethodName(String methodName)
      {
        this.methodName = methodName;
      }
    public void setResult(BallPlanEntity result)
      {
        this.result = result;
      }
    public void setResultCode(String resultCode)
      {
        this.resultCode = resultCode;
      }
    public void setResultDesc(String resultDesc)
      {
        this.resultDesc = resultDesc;
      }
    public void setServiceName(String serviceName)
      {
        this.serviceName = serviceName;
      }
    /**
     * The data list starts as an empty ArrayList, so getData returns an empty list rather than
     * null on a fresh instance. The extra field has no such default and stays null until setExtra
     * is called.
     */
    public static class BallPlanEntity
      {
        private ExtraBean extra;

        private List<DataBean> data = new ArrayList<>();

        /**
         * Returns the internal list itself, so appending to it adds plan records to this entity
         * directly.
         */
        public List<DataBean> getData()
          {
            return data;
          }
        /**
         * Null on a fresh entity because extra has no default, so check it before calling
         * getLabelCode or getHistory40AgintOrderList.
         */
        public ExtraBean getExtra()
          {
            return extra;
          }

        /**
         * Accepts any list, null included, and replaces the empty default with it, so after
         * setData(null) getData returns null.
         */
        public void setData(List<DataBean> data)
          {
            this.data = data;
          }
        public void setExtra(ExtraBean extra)
          {
            this.extra = extra;
          }

        /**
         * Reuses DataBean for its history list, so entries there have the same shape and accessors
         * as the main data list.
         */
        public static class ExtraBean
          {
            private String labelCode;
            /**
             * Defaults to an empty ArrayList, so a fresh ExtraBean returns an empty list here;
             * labelCode has no default and starts null.
             */
            private List<DataBean> history40AgintOrderList=new ArrayList<>();

            public List<DataBean> getHistory40AgintOrderList()
              {
                return history40AgintOrderList;
              }

            public String getLabelCode()
              {
                return labelCode;
              }

            /**
             * Replaces the default list outright, so passing null makes the getter return null
             * afterwards.
             */
            public void setHistory40AgintOrderList(List<DataBean> history40AgintOrderList)
              {
                this.history40AgintOrderList = history40AgintOrderList;
              }

            public void setLabelCode(String labelCode)
              {
                this.labelCode = labelCode;
              }
          }
        /**
         * One plan record. Nearly all values are kept as Strings, including counts, prices and
         * rates such as clickNum, initPrice and hitRate, so any arithmetic or comparison needs
         * parsing by the caller. showType is the only primitive and starts at 0.
         */
        public static class DataBean
          {
            /**
             * Reachable only through getDateBefore and setDateBefore; no accessor is named after
             * bonusTime itself.
             */
            private String bonusTime;
            private AllianceMsgBean allianceMsg;
            /**
             * buyStatus, closeStatus, hitStatus and the is-prefixed fields below are Strings
             * rather than booleans or enums, so an unset one reads null and any check has to
             * compare text.
             */
            private String buyStatus;
            private String clickNum;
            private String closeStatus;
            private String closeTime;
            private String createTime;
            private String discountMsg;
            private String erAgintOrderId;
            private String expertsClassCode;
            private String expertsId;
            private String expertsName;
            private String expertsNickName;
            private String headPortrait;
            private String hitRate;
            private String hitStatus;
            /**
             * initPrice, vipPrice, originalPrice and prize are Strings, and converting them to
             * numbers is left to callers. A direct Double.parseDouble throws on null and also on
             * the empty string.
             */
            private String initPrice;
            private String isDiscount;
            private String isSubscribe;
            private String isVip;
            private String isWenDan;
            private String issue;
            private String keepRed;
            private String lyClassCode;
            private String onSaleCount;
            private String orderType;
            private String playTypeCodeMsg;
            private String prize;
            private String riceMsg;
            private String right1;
            private String right2;
            /**
             * An int, so an unset showType reads 0 and cannot be told apart from an explicit 0.
             */
            private int showType;
            private String title;
            private String total;
            private String vipMissOut;
            private String vipPrice;
            private String vipRiceMsg;
            /**
             * originalPrice, subscribeTypeStr and matchHitCount start as the empty string, so
             * their getters return "" rather than null when never set. Every other String field in
             * this class starts null.
             */
            private String originalPrice="";
            private String subscribeTypeStr = "";

            private String matchHitCount="";
            private String awardRate;//奖金率

            private String fzTitle;//分组标题

            /**
             * label1 and label2 are two independent strings with separate accessors; nothing in
             * this class links them to labelList.
             */
            private String label1;

            private String label2;

            /**
             * Has no default list, unlike the lists in BallPlanEntity and ExtraBean, so
             * getMatchList returns null until setMatchList is called.
             */
            private List<MatchListBean> matchList;


            /**
             * Elements are ExpertDetailData.DataBean.LabelListBean, a type imported from the http
             * bean package rather than declared here; the list starts null.
             */
            private List<ExpertDetailData.DataBean.LabelListBean> labelList; //标签列表

            private String expertDes;

            private String firstOrderDes;

            private String first_order_out_str;

            private String headwearUrl;

            private String matchType;

            private String saleOut;


            public String getRight1()
              {
                return right1;
              }
            public String getRight2()
              {
                return right2;
              }


            /**
             * Reads bonusTime under a different name. For example, setDateBefore("x") followed by
             * getDateBefore() returns "x", and the value lives in bonusTime.
             */
            public String getDateBefore()
              {
                return bonusTime;
              }

            /**
             * Writes into bonusTime, so this setter is the only method that changes that field.
             */
            public void setDateBefore(String dateBefore)
              {
                this.bonusTime = dateBefore;
              }

            public void setRight1(String right1)
              {
                this.right1 = right1;
              }

            public void setRight2(String right2)
              {
                this.right2 = right2;
              }

            /**
             * Returns the count as text, so a value of "3" stays "3" and must be parsed before any
             * counting.
             */
            public String getOnSaleCount()
              {
                return onSaleCount;
              }

            public String getAwardRate()
              {
                return awardRate;
              }

            public String getLabel1()
              {
                return label1;
              }

            public String getLabel2()
              {
                return label2;
              }

            public void setLabel2(String label2)
              {
                this.label2 = label2;
              }

            public void setLabel1(String label1)
              {
                this.label1 = label1;
              }

            public void setAwardRate(String awardRate)
              {
                this.awardRate = awardRate;
              }

            public void setOnSaleCount(String onSaleCount)
              {
                this.onSaleCount = onSaleCount;
              }

            public String getPlayTypeCodeMsg()
              {
                return playTypeCodeMsg;
              }

            public void setPlayTypeCodeMsg(String playTypeCodeMsg)
              {
                this.playTypeCodeMsg = playTypeCodeMsg;
              }

            /**
             * Returns the stored list reference, so changes to it are visible through this bean;
             * the result is null when the list was never set.
             */
            public List<ExpertDetailData.DataBean.LabelListBean> getLabelList()
              {
                return labelList;
              }

            public void setLabelList(List<ExpertDetailData.DataBean.LabelListBean> labelList)
              {
                this.labelList = labelList;
              }

            /**
             * Starts as "", so an empty string here means the value was never set, unless the
             * setter was given "" explicitly.
             */
            public String getMatchHitCount()
              {
                return matchHitCount;
              }

            public void setMatchHitCount(String matchHitCount)
              {
                this.matchHitCount = matchHitCount;
              }

            /**
             * Returns the same list instance that was passed to setMatchList, so edits through
             * either reference affect both.
             */
            public List<MatchListBean> getMatchList()
              {
                return matchList;
              }

            public void setMatchList(List<MatchListBean> matchList)
              {
                this.matchList = matchList;
              }

            /**
             * Never null on a fresh instance because of the "" default, but after
             * setOriginalPrice(null) it returns null.
             */
            public String getOriginalPrice()
              {
                return originalPrice;
              }

            public void setOriginalPrice(String originalPrice)
              {
                this.originalPrice = originalPrice;
              }

            /**
             * Same "" default as originalPrice, so a fresh bean lets callers append or compare
             * without a null check until a null is set.
             */
            public String getSubscribeTypeStr()
              {
                return subscribeTypeStr;
              }

            public void setSubscribeTypeStr(String subscribeTypeStr)
              {
                this.subscribeTypeStr = subscribeTypeStr;
              }

            public String getIssue()
              {
                return issue;
              }

            public void setIssue(String issue)
              {
                this.issue = issue;
              }

            public String getBuyStatus()
              {
                return buyStatus;
              }

            public void setBuyStatus(String buyStatus)
              {
                this.buyStatus = buyStatus;
              }

            public String getClickNum()
              {
                return clickNum;
              }

            public void setClickNum(String clickNum)
              {
                this.clickNum = clickNum;
              }
            public String getCloseStatus()
              {
                return closeStatus;
              }

            public void setCloseStatus(String closeStatus)
              {
                this.closeStatus = closeStatus;
              }

            public String getCloseTime()
              {
                return closeTime;
              }

            public void setCloseTime(String closeTime)
              {
                this.closeTime = closeTime;
              }

            public String getCreateTime()
              {
                return createTime;
              }

            public void setCreateTime(String createTime)
              {
                this.createTime = createTime;
              }

            public String getDiscountMsg()
              {
                return discountMsg;
              }

            public void setDiscountMsg(String discountMsg)
              {
                this.discountMsg = discountMsg;
              }

            /**
             * Returns the id string as set; nothing here checks it for null or for uniqueness
             * across the data list.
             */
            public String getErAgintOrderId()
              {
                return erAgintOrderId;
              }

            public void setErAgintOrderId(String erAgintOrderId)
              {
                this.erAgintOrderId = erAgintOrderId;
              }

            public String getExpertDes()
              {
                return expertDes;
              }

            public void setExpertDes(String expertDes)
              {
                this.expertDes = expertDes;
              }

            public String getExpertsClassCode()
              {
                return expertsClassCode;
              }

            public void setExpertsClassCode(String expertsClassCode)
              {
                this.expertsClassCode = expertsClassCode;
              }

            public String getExpertsId()
              {
                return expertsId;
              }

            public void setExpertsId(String expertsId)
              {
                this.expertsId = expertsId;
              }

            public String getExpertsName()
              {
                return expertsName;
              }
            public void setExpertsName(String expertsName)
              {
                this.expertsName = expertsName;
              }
            public String getExpertsNickName()
              {
                return expertsNickName;
              }
            public void setExpertsNickName(String expertsNickName)
              {
                this.expertsNickName = expertsNickName;
              }
            public String getFirstOrderDes()
              {
                return firstOrderDes;
              }
            public void setFirstOrderDes(String firstOrderDes)
              {
                this.firstOrderDes = firstOrderDes;
              }
            public String getFirst_order_out_str()
              {
                return first_order_out_str;
              }
            public void setFirst_order_out_str(String first_order_out_str)
              {
                this.first_order_out_str = first_order_out_str;
              }
            public String getHeadPortrait()
              {
                return headPortrait;
              }
            public void setHeadPortrait(String headPortrait)
              {
                this.headPortrait = headPortrait;
              }
            public String getHeadwearUrl()
              {
                return headwearUrl;
              }
            public void setHeadwearUrl(String headwearUrl)
              {
                this.headwearUrl = headwearUrl;
              }
            public String getHitRate()
              {
                return hitRate;
              }
            public void setHitRate(String hitRate)
              {
                this.hitRate = hitRate;
              }
            public String getHitStatus()
              {
                return hitStatus;
              }
            public void setHitStatus(String hitStatus)
              {
                this.hitStatus = hitStatus;
              }
            public String getInitPrice()
              {
                return initPrice;
              }
            public void setInitPrice(String initPrice)
              {
                this.initPrice = initPrice;
              }
            public String getIsDiscount()
              {
                return isDiscount;
              }
            public void setIsDiscount(String isDiscount)
              {
                this.isDiscount = isDiscount;
              }
            public String getIsSubscribe()
              {
                return isSubscribe;
              }
            public void setIsSubscribe(String isSubscribe)
              {
                this.isSubscribe = isSubscribe;
              }
            public String getIsVip()
              {
                return isVip;
              }
            public void setIsVip(String isVip)
              {
                this.isVip = isVip;
              }
            public String getIsWenDan()
              {
                return isWenDan;
              }
            public void setIsWenDan(String isWenDan)
              {
                this.isWenDan = isWenDan;
              }

            public String getKeepRed()
              {
                return keepRed;
              }
            public void setKeepRed(String keepRed)
              {
                this.keepRed = keepRed;
              }
            public String getLyClassCode()
              {
                return lyClassCode;
              }
            public void setLyClassCode(String lyClassCode)
              {
                this.lyClassCode = lyClassCode;
              }

            public String getMatchType()
              {
                return matchType;
              }
            public void setMatchType(String matchType)
              {
                this.matchType = matchType;
              }

            public String getOrderType()
              {
                return orderType;
              }
            public void setOrderType(String orderType)
              {
                this.orderType = orderType;
              }

            public String getPrize()
              {
                return prize;
              }
            public void setPrize(String prize)
              {
                this.prize = prize;
              }
            public String getRiceMsg()
              {
                return riceMsg;
              }
            public void setRiceMsg(String riceMsg)
              {
                this.riceMsg = riceMsg;
              }

            public String getSaleOut()
              {
                return saleOut;
              }
            public void setSaleOut(String saleOut)
              {
                this.saleOut = saleOut;
              }

            /**
             * Primitive return, so callers can compare or switch on it directly without a null
             * check.
             */
            public int getShowType()
              {
                return showType;
              }
            public void setShowType(int showType)
              {
                this.showType = showType;
              }
            /**
             * title and fzTitle are separate fields with separate setters, so setting one leaves
             * the other unchanged.
             */
            public String getTitle()
              {
                return title;
              }

            public String getFzTitle()
              {
                return fzTitle;
              }

            public void setFzTitle(String fzTitle)
              {
                this.fzTitle = fzTitle;
              }

            public void setTitle(String title)
              {
                this.title = title;
              }
            public String getTotal()
              {
                return total;
              }
            public void setTotal(String total)
              {
                this.total = total;
              }

            /**
             * Uses the userIdentity field declared just below. Java lets methods use a field
             * declared later in the class body, so the order has no effect; the field starts null
             * like the other undefaulted Strings.
             */
            public String getUserIdentity() {
                return userIdentity;
            }

            public void setUserIdentity(String userIdentity) {
                this.userIdentity = userIdentity;
            }

            private String userIdentity;

            public String getVipMissOut()
              {
                return vipMissOut;
              }
            public void setVipMissOut(String vipMissOut)
              {
                this.vipMissOut = vipMissOut;
              }
            public String getVipPrice()
              {
                return vipPrice;
              }
            public void setVipPrice(String vipPrice)
              {
                this.vipPrice = vipPrice;
              }
            public String getVipRiceMsg()
              {
                return vipRiceMsg;
              }
            public void setVipRiceMsg(String vipRiceMsg)
              {
                this.vipRiceMsg = vipRiceMsg;
              }

            /**
             * Returns the AllianceMsgBean reference itself, or null until setAllianceMsg is
             * called.
             */
            public AllianceMsgBean getAllianceMsg()
              {
                return allianceMsg;
              }
            public void setAllianceMsg(AllianceMsgBean allianceMsg)
              {
                this.allianceMsg = allianceMsg;
              }

            //比赛信息

            public static class MatchListBean
                {
                /**
                 * MatchListBean is a static nested class holding one match entry in ten String
                 * fields, all starting null. Being static, it is created with new
                 * DataBean.MatchListBean() and needs no DataBean instance. Its fields are declared
                 * partly above and partly below the accessors, which Java allows.
                 */
                public String getLeagueName()
                  {
                    return leagueName;
                  }


                private String leagueName;//联赛名称

                private String homeName;//主队名称

                private String hostLogo;//主队logo

                /**
                 * The away-side getters mirror the home side: homeName pairs with awayName, and
                 * hostLogo with awayLogo.
                 */
                public String getAwayName()
                  {
                    return awayName;
                  }
                public String getHomeName()
                  {
                    return homeName;
                  }
                public String getHostLogo()
                  {
                    return hostLogo;
                  }
                public String getAwayLogo()
                  {
                    return awayLogo;
                  }
                public String getItemType()
                  {
                    return itemType;
                  }

                public void setItemType(String itemType)
                  {
                    this.itemType = itemType;
                  }

                public void setAwayName(String awayName)
                  {
                    this.awayName = awayName;
                  }

                public void setAwayLogo(String awayLogo)
                  {
                    this.awayLogo = awayLogo;
                  }

                public void setHomeName(String homeName)
                  {
                    this.homeName = homeName;
                  }

                public void setHostLogo(String hostLogo)
                  {
                    this.hostLogo = hostLogo;
                  }

                /**
                 * Returns matchDateTime unchanged; this class neither formats nor parses the time
                 * text.
                 */
                public String getMatchDateTime()
                  {
                    return matchDateTime;
                  }
                public String getMatchTime()
                  {
                    return matchTime;
                  }
                public String getMatchesId()
                  {
                    return matchesId;
                  }
                public String getPlayId()
                  {
                    return playId;
                  }

                public void setMatchDateTime(String matchDateTime)
                  {
                    this.matchDateTime = matchDateTime;
                  }

                public void setMatchTime(String matchTime)
                  {
                    this.matchTime = matchTime;
                  }

                public void setMatchesId(String matchesId)
                  {
                    this.matchesId = matchesId;
                  }

                public void setPlayId(String playId)
                  {
                    this.playId = playId;
                  }

                public void setLeagueName(String leagueName)
                  {
                    this.leagueName = leagueName;
                  }

                private String awayName;  //客队名称

                private String awayLogo;  //客队logo

                private String itemType;  //比赛信息类型

                /**
                 * matchDateTime and matchTime are kept as two separate strings, and nothing here
                 * derives one from the other, so each must be set on its own.
                 */
                private String matchDateTime;//比赛时间

                private String matchTime;//比赛时间

                private String matchesId;//比赛id

                private String playId;
                /**
                 * An explicit empty no-arg constructor, equivalent to the implicit one. It keeps
                 * new MatchListBean() available even if another constructor is added.
                 */
                public MatchListBean()
                  {

                  }
                }

            }

        }




  }
