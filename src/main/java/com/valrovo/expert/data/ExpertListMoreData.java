/*
 * Holds a paged list response, shaped like the coupon envelope, but none of its types implements
 * Serializable. Each DataBean entry carries two families of string and int fields, one with
 * upper-case names and one with camelCase names, and several values exist in both. Three getters
 * choose between paired fields. getExpertName returns EXPERTS_NAME unless it is null or empty, and
 * then returns USER_NAME. getExpertClassCode prefers EXPERTS_CLASS_CODE over EXPERTSCLASSCODE, and
 * getLotteryClassCode prefers LOTTERYCLASSCODE over lotteryClassCode. Every other accessor reads
 * or writes a single field unchanged. Because the three choosers test TextUtils.isEmpty, an empty
 * string and null are treated the same way.
 */
package com.valrovo.expert.data;

import android.text.TextUtils;

import java.util.List;

/**
 * Top-level envelope; result stays null until setResult runs, and the other four strings are
 * stored exactly as given.
 */
public class ExpertListMoreData {

    private String methodName;
    private ResultBean result;
    private String resultCode;
    private String resultDesc;
    private String serviceName;

    public String getMethodName() {
        return methodName;
    }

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

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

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

    /**
     * Pairs the paging block with the entry list; setData keeps the caller's list reference, so
     * later edits to that list show through getData.
     */
    public static class ResultBean {

        private PageInfoBean pageInfo;
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public void setPageInfo(PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        /**
         * Independent int counters that default to 0, so an unset counter cannot be told apart
         * from a real zero; no counter is computed from the others.
         */
        public static class PageInfoBean {

            private int nowPage;
            private int pageSize;
            private int startRow;
            private int totalCount;
            private int totalPage;

            public int getNowPage() {
                return nowPage;
            }

            public int getPageSize() {
                return pageSize;
            }

            public int getStartRow() {
                return startRow;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public int getTotalPage() {
                return totalPage;
            }

            public void setNowPage(int nowPage) {
                this.nowPage = nowPage;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setStartRow(int startRow) {
                this.startRow = startRow;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
            }
        }

        /**
         * Mixes an upper-case field family with a camelCase one; the choosing getters below read
         * only certain upper-case fields and lotteryClassCode, and the other camelCase fields are
         * never consulted.
         */
        public static class DataBean {

            private String ALLFANSCOUNT;
            private String DISCOUNT_PRICE;
            /**
             * Starts as "" rather than null, so getExpertClassCode falls through to
             * EXPERTSCLASSCODE until a non-empty value is set.
             */
            private String EXPERTS_CLASS_CODE = "";
            private String EXPERTS_INTRODUCTION;
            private String EXPERTS_LABEL1;
            private String EXPERTS_LABEL2;
            /**
             * Starts as "", so a new entry's getExpertName returns USER_NAME, which is also "" by
             * default.
             */
            private String EXPERTS_NAME = "";
            private String EXPERTS_NICK_NAME;
            /**
             * These int fields default to 0 when never set, so 0 also stands for "not provided".
             */
            private int EXPERTS_STATUS;
            private String HEAD_PORTRAIT;
            private int LEVEL_VALUE;
            private String MOBILE;
            private String NEW_PRICE;
            /**
             * NEW_RECOMMEND_NUM and SMALLPICURL start as "" so their getters return "" rather than
             * null on a fresh entry.
             */
            private String NEW_RECOMMEND_NUM = "";
            private String REAL_NAME;
            private int RN;
            private String SMALLPICURL = "";
            private int SOURCE;
            private String SOURCE_EXPERTS_ID;
            private String STAR;
            private String TOTAL;
            private String UNIT;
            private String USER_IDCARD;
            /**
             * Fallback for getExpertName; starts as "", so on a fresh entry that getter returns ""
             * rather than null.
             */
            private String USER_NAME = "";

            public String getALLFANSCOUNT() {
                return ALLFANSCOUNT;
            }

            public void setALLFANSCOUNT(String ALLFANSCOUNT) {
                this.ALLFANSCOUNT = ALLFANSCOUNT;
            }

            public String getDISCOUNT_PRICE() {
                return DISCOUNT_PRICE;
            }

            public void setDISCOUNT_PRICE(String DISCOUNT_PRICE) {
                this.DISCOUNT_PRICE = DISCOUNT_PRICE;
            }

            public String getEXPERTS_CLASS_CODE() {
                return EXPERTS_CLASS_CODE;
            }

            public void setEXPERTS_CLASS_CODE(String EXPERTS_CLASS_CODE) {
                this.EXPERTS_CLASS_CODE = EXPERTS_CLASS_CODE;
            }

            public String getEXPERTS_INTRODUCTION() {
                return EXPERTS_INTRODUCTION;
            }

            public void setEXPERTS_INTRODUCTION(String EXPERTS_INTRODUCTION) {
                this.EXPERTS_INTRODUCTION = EXPERTS_INTRODUCTION;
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

            public String getEXPERTS_NAME() {
                return EXPERTS_NAME;
            }

            /**
             * Setting null or "" here makes getExpertName return USER_NAME instead.
             */
            public void setEXPERTS_NAME(String EXPERTS_NAME) {
                this.EXPERTS_NAME = EXPERTS_NAME;
            }

            public String getEXPERTS_NICK_NAME() {
                return EXPERTS_NICK_NAME;
            }

            public void setEXPERTS_NICK_NAME(String EXPERTS_NICK_NAME) {
                this.EXPERTS_NICK_NAME = EXPERTS_NICK_NAME;
            }

            public int getEXPERTS_STATUS() {
                return EXPERTS_STATUS;
            }

            public void setEXPERTS_STATUS(int EXPERTS_STATUS) {
                this.EXPERTS_STATUS = EXPERTS_STATUS;
            }

            public String getHEAD_PORTRAIT() {
                return HEAD_PORTRAIT;
            }

            public void setHEAD_PORTRAIT(String HEAD_PORTRAIT) {
                this.HEAD_PORTRAIT = HEAD_PORTRAIT;
            }

            public int getLEVEL_VALUE() {
                return LEVEL_VALUE;
            }

            public void setLEVEL_VALUE(int LEVEL_VALUE) {
                this.LEVEL_VALUE = LEVEL_VALUE;
            }

            public String getMOBILE() {
                return MOBILE;
            }

            public void setMOBILE(String MOBILE) {
                this.MOBILE = MOBILE;
            }

            public String getNEW_PRICE() {
                return NEW_PRICE;
            }

            public void setNEW_PRICE(String NEW_PRICE) {
                this.NEW_PRICE = NEW_PRICE;
            }

            public String getNEW_RECOMMEND_NUM() {
                return NEW_RECOMMEND_NUM;
            }

            public void setNEW_RECOMMEND_NUM(String NEW_RECOMMEND_NUM) {
                this.NEW_RECOMMEND_NUM = NEW_RECOMMEND_NUM;
            }

            public String getREAL_NAME() {
                return REAL_NAME;
            }

            /**
             * REAL_NAME is separate from EXPERTS_NAME and USER_NAME and takes no part in
             * getExpertName.
             */
            public void setREAL_NAME(String REAL_NAME) {
                this.REAL_NAME = REAL_NAME;
            }

            public int getRN() {
                return RN;
            }

            public void setRN(int RN) {
                this.RN = RN;
            }

            public String getSMALLPICURL() {
                return SMALLPICURL;
            }

            public void setSMALLPICURL(String SMALLPICURL) {
                this.SMALLPICURL = SMALLPICURL;
            }

            public int getSOURCE() {
                return SOURCE;
            }

            public void setSOURCE(int SOURCE) {
                this.SOURCE = SOURCE;
            }

            public String getSOURCE_EXPERTS_ID() {
                return SOURCE_EXPERTS_ID;
            }

            public void setSOURCE_EXPERTS_ID(String SOURCE_EXPERTS_ID) {
                this.SOURCE_EXPERTS_ID = SOURCE_EXPERTS_ID;
            }

            public String getSTAR() {
                return STAR;
            }

            public void setSTAR(String STAR) {
                this.STAR = STAR;
            }

            public String getTOTAL() {
                return TOTAL;
            }

            public void setTOTAL(String TOTAL) {
                this.TOTAL = TOTAL;
            }

            public String getUNIT() {
                return UNIT;
            }

            public void setUNIT(String UNIT) {
                this.UNIT = UNIT;
            }

            public String getUSER_IDCARD() {
                return USER_IDCARD;
            }

            public void setUSER_IDCARD(String USER_IDCARD) {
                this.USER_IDCARD = USER_IDCARD;
            }

            public String getUSER_NAME() {
                return USER_NAME;
            }

            /**
             * Matters only while EXPERTS_NAME is empty; storing null here lets getExpertName
             * return null.
             */
            public void setUSER_NAME(String USER_NAME) {
                this.USER_NAME = USER_NAME;
            }

            /**
             * The camelCase family; expertsName and expertsClassCode start as "" and are read only
             * by their own plain getters, not by getExpertName or getExpertClassCode.
             */
            private String expertsName="";
            private String expertsNickName;
            private String expertsIntroduction;
            private String expertsClassCode="";
            private String lotteryExperts;
            private String type;
            private String headPortrait;
            /**
             * Both lottery class code spellings start as "", so getLotteryClassCode returns ""
             * until one of them is set to a non-empty value.
             */
            private String lotteryClassCode="";
            private String LOTTERYCLASSCODE="";
            private String title;
            private String imgUrl;
            private String linkUrl;
            private String ccid;
            private String redBullMan;
            private String leagueName;
            private String explain;
            private String matchTime;
            private String apk;
            private String code;
            private String articleName;
            private String labelName;
            private String labelPic;
            private String articleTitle;
            private String articleLinkUrl;
            private String expertDes;
            private String whetherShow;
            private String subWeekPrice;
            private String footballer;
            private String masterFolk;
            private String mediaReporters;
            private String famousMouth;
            private String tjzs;
            private String hitRate;
            private String hitNum;
            private String totalNum;
            private String supportSub;
            private String postion;
            private String labelId;
            private String playInfo;
            private String totalFans;
            private String on_sale_count;
            private String saleing_amount;
            private String playId;
            /**
             * The only field with a non-empty default; a fresh entry reports "1" until setIsCheck
             * changes it.
             */
            private String isCheck="1";


            public String getOn_sale_count() {
                return on_sale_count;
            }

            public void setOn_sale_count(String on_sale_count) {
                this.on_sale_count = on_sale_count;
            }

            public String getSaleing_amount() {
                return saleing_amount;
            }

            public void setSaleing_amount(String saleing_amount) {
                this.saleing_amount = saleing_amount;
            }

            public String getTotalFans() {
                return totalFans;
            }

            public void setTotalFans(String totalFans) {
                this.totalFans = totalFans;
            }

            public String getPlayInfo() {
                return playInfo;
            }

            public void setPlayInfo(String playInfo) {
                this.playInfo = playInfo;
            }

            public String getLabelId() {
                return labelId;
            }

            public void setLabelId(String labelId) {
                this.labelId = labelId;
            }

            public String getPostion() {
                return postion;
            }

            public void setPostion(String postion) {
                this.postion = postion;
            }

            public String getSupportSub() {
                return supportSub;
            }

            public void setSupportSub(String supportSub) {
                this.supportSub = supportSub;
            }

            public String getTotalNum() {
                return totalNum;
            }

            public void setTotalNum(String totalNum) {
                this.totalNum = totalNum;
            }

            public String getHitNum() {
                return hitNum;
            }

            public void setHitNum(String hitNum) {
                this.hitNum = hitNum;
            }

            public String getHitRate() {
                return hitRate;
            }

            public void setHitRate(String hitRate) {
                this.hitRate = hitRate;
            }

            public String getTjzs() {
                return tjzs;
            }

            public void setTjzs(String tjzs) {
                this.tjzs = tjzs;
            }

            public String getFamousMouth() {
                return famousMouth;
            }

            public void setFamousMouth(String famousMouth) {
                this.famousMouth = famousMouth;
            }

            public String getMediaReporters() {
                return mediaReporters;
            }

            public void setMediaReporters(String mediaReporters) {
                this.mediaReporters = mediaReporters;
            }

            public String getMasterFolk() {
                return masterFolk;
            }

            public void setMasterFolk(String masterFolk) {
                this.masterFolk = masterFolk;
            }

            public String getFootballer() {
                return footballer;
            }

            public void setFootballer(String footballer) {
                this.footballer = footballer;
            }

            public String getSubWeekPrice() {
                return subWeekPrice;
            }

            public void setSubWeekPrice(String subWeekPrice) {
                this.subWeekPrice = subWeekPrice;
            }

            public String getWhetherShow() {
                return whetherShow;
            }

            public void setWhetherShow(String whetherShow) {
                this.whetherShow = whetherShow;
            }

            public String getExpertDes() {
                return expertDes;
            }

            public void setExpertDes(String expertDes) {
                this.expertDes = expertDes;
            }

            public String getIsCheck() {
                return isCheck;
            }

            public void setIsCheck(String isCheck) {
                this.isCheck = isCheck;
            }

            public String getPlayId() {
                return playId;
            }

            public void setPlayId(String playId) {
                this.playId = playId;
            }

            /**
             * Returns the upper-case code as stored, with no fallback, unlike getLotteryClassCode.
             */
            public String getLOTTERYCLASSCODE() {
                return LOTTERYCLASSCODE;
            }

            public void setLOTTERYCLASSCODE(String LOTTERYCLASSCODE) {
                this.LOTTERYCLASSCODE = LOTTERYCLASSCODE;
            }

            /**
             * Prefers the upper-case field; for example, with LOTTERYCLASSCODE "" and
             * lotteryClassCode "A1" it returns "A1", and once LOTTERYCLASSCODE is set to "B2" it
             * returns "B2" whatever lotteryClassCode holds.
             */
            public String getLotteryClassCode() {
                if (!TextUtils.isEmpty(LOTTERYCLASSCODE))
                    return LOTTERYCLASSCODE;
                return lotteryClassCode;
            }

            /**
             * Writes only the lower-priority field, so the new value is hidden by
             * getLotteryClassCode whenever LOTTERYCLASSCODE is non-empty.
             */
            public void setLotteryClassCode(String lotteryClassCode) {
                this.lotteryClassCode = lotteryClassCode;
            }

            public String getLabelPic() {
                return labelPic;
            }

            public void setLabelPic(String labelPic) {
                this.labelPic = labelPic;
            }

            public String getLabelName() {
                return labelName;
            }

            public void setLabelName(String labelName) {
                this.labelName = labelName;
            }

            public String getArticleLinkUrl() {
                return articleLinkUrl;
            }

            public void setArticleLinkUrl(String articleLinkUrl) {
                this.articleLinkUrl = articleLinkUrl;
            }

            public String getArticleTitle() {
                return articleTitle;
            }

            public void setArticleTitle(String articleTitle) {
                this.articleTitle = articleTitle;
            }

            public String getArticleName() {
                return articleName;
            }

            public void setArticleName(String articleName) {
                this.articleName = articleName;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getApk() {
                return apk;
            }

            public void setApk(String apk) {
                this.apk = apk;
            }

            public String getMatchTime() {
                return matchTime;
            }

            public void setMatchTime(String matchTime) {
                this.matchTime = matchTime;
            }

            public String getExplain() {
                return explain;
            }

            public void setExplain(String explain) {
                this.explain = explain;
            }

            public String getLeagueName() {
                return leagueName;
            }

            public void setLeagueName(String leagueName) {
                this.leagueName = leagueName;
            }

            public String getRedBullMan() {
                return redBullMan;
            }

            public void setRedBullMan(String redBullMan) {
                this.redBullMan = redBullMan;
            }

            public String getCcid() {
                return ccid;
            }

            public void setCcid(String ccid) {
                this.ccid = ccid;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public void setHeadPortrait(String headPortrait) {
                this.headPortrait = headPortrait;
            }

            public String getLotteryExperts() {
                return lotteryExperts;
            }

            public void setLotteryExperts(String lotteryExperts) {
                this.lotteryExperts = lotteryExperts;
            }

            public String getExpertsNickName() {
                return expertsNickName;
            }

            public void setExpertsNickName(String expertsNickName) {
                this.expertsNickName = expertsNickName;
            }

            public String getExpertsIntroduction() {
                return expertsIntroduction;
            }

            public void setExpertsIntroduction(String expertsIntroduction) {
                this.expertsIntroduction = expertsIntroduction;
            }

            /**
             * Plain read of the camelCase field with no fallback; it can differ from
             * getExpertClassCode, which reads only the upper-case fields.
             */
            public String getExpertsClassCode() {
                return expertsClassCode;
            }

            public void setExpertsClassCode(String expertsClassCode) {
                this.expertsClassCode = expertsClassCode;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Returns the camelCase field as stored, without consulting EXPERTS_NAME or USER_NAME.
             */
            public String getExpertsName() {
                return expertsName;
            }

            public void setExpertsName(String expertsName) {
                this.expertsName = expertsName;
            }
            /**
             * For example, with EXPERTS_NAME "" and USER_NAME "u1" it returns "u1", and with
             * EXPERTS_NAME "e1" it returns "e1"; a null EXPERTS_NAME also counts as empty.
             */
            public String getExpertName() {
                if (!TextUtils.isEmpty(EXPERTS_NAME))
                    return EXPERTS_NAME;

                return USER_NAME;
            }

            /**
             * EXPERTS_CLASS_CODE wins whenever it is non-empty; for example, "" with
             * EXPERTSCLASSCODE "C3" yields "C3", and "C9" yields "C9" whatever EXPERTSCLASSCODE
             * holds.
             */
            public String getExpertClassCode() {
                if (TextUtils.isEmpty(EXPERTS_CLASS_CODE))
                    return EXPERTSCLASSCODE;

                return EXPERTS_CLASS_CODE;
            }

            /**
             * Returns the fallback code as stored; it reaches getExpertClassCode only while
             * EXPERTS_CLASS_CODE is null or empty.
             */
            public String getEXPERTSCLASSCODE() {
                return EXPERTSCLASSCODE;
            }

            public void setEXPERTSCLASSCODE(String EXPERTSCLASSCODE) {
                this.EXPERTSCLASSCODE = EXPERTSCLASSCODE;
            }

            /**
             * Declared after the methods that use it, but Java runs field initializers at
             * construction, before any method can run, so it already reads "" when
             * getExpertClassCode first falls back to it.
             */
            private String EXPERTSCLASSCODE = "";

        }
    }
}
