/*
 * Holds one response as a tree of serializable beans. The outer object carries the method and
 * service names plus a result code and description. Its ResultBean carries paging counters in
 * PageInfoBean and a list of DataBean entries. Every class here is plain state with a getter and
 * setter per field and no logic, so any checks on codes, counts or nulls fall to callers. Each
 * nested class implements Serializable on its own, so the whole tree can be written with Java
 * serialization as long as the List placed in ResultBean is itself serializable.
 */
package com.valrovo.expert.data;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：盘路对象的实体类
 *
 */
public class BunchBean implements Serializable{

    /**
     * No serialVersionUID is declared, so the runtime derives one from each class's structure.
     * Adding, removing or retyping a field here or in a nested class changes that value and makes
     * earlier serialized copies unreadable.
     */
    private String methodName;
    /**
     * Null until setResult is called. The getter hands back the same instance, not a copy, so
     * callers that change it change this object's state.
     */
    private ResultBean result;
    /**
     * Held as text, not a number, so compare it with equals rather than ==, which only checks that
     * two strings are the same object.
     */
    private String resultCode;
    private String resultDesc;
    /**
     * Like the other fields of the outer object, stays null until its setter runs, because there
     * is no constructor that fills it.
     */
    private String serviceName;

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * Static nested class, so it can be created without an outer BunchBean and is linked to one
     * only through setResult.
     */
    public static class ResultBean implements Serializable {

        private PageInfoBean pageInfo;
        /**
         * Stored by reference: setData keeps the caller's list and getData returns that same list,
         * so adding to the returned list changes this bean. It is null until set, and an empty
         * list and a null one are kept as given.
         */
        private List<DataBean> data;

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public void setPageInfo(PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * All five counters are ints that default to 0, so an unset page info cannot be told apart
         * from one that reports zero rows. Nothing here ties the counters together, so totalPage
         * is taken as given rather than computed from totalCount and pageSize.
         */
        public static class PageInfoBean implements Serializable {

            private int nowPage;
            private int pageSize;
            private int startRow;
            private int totalCount;
            private int totalPage;

            public int getNowPage() {
                return nowPage;
            }

            public void setNowPage(int nowPage) {
                this.nowPage = nowPage;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public int getStartRow() {
                return startRow;
            }

            public void setStartRow(int startRow) {
                this.startRow = startRow;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public int getTotalPage() {
                return totalPage;
            }

            public void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
            }
        }

        /**
         * One list entry. Fields ending in 1 and 2 form two parallel sets of the same kinds of
         * value: ids, play ids, league, home and away names, dates, times and status. Counts and
         * rates such as HIT_NUM and RANKRATE are held as strings that callers must parse, while
         * the price-like values are doubles.
         */
        public static class DataBean implements Serializable {

            /**
             * The only int on the entry. It reads 0 when never set.
             */
            private int FREE_STATUS;
            private String LOTTEY_CLASS_CODE;
            private String RECOMMEND_TITLE;
            /**
             * The money amounts are doubles. Binary floating point cannot hold most decimal
             * fractions exactly, for example 0.1 + 0.2 gives 0.30000000000000004, so code that
             * shows these values should round them.
             */
            private double PRICE;
            private String RANKRATE;
            private String MATCHES_ID2;
            private String PLAY_ID2;
            private String EXPERTS_NICK_NAME;
            private String LEAGUE_NAME1;
            private String LEAGUE_NAME2;
            private String AWAY_NAME2;
            private double GOLDPIRCE;
            private String SOURCE;
            private String DIS_HIT_NUM;
            private String MATCH_DATA_TIME1;
            private String MATCH_DATA_TIME2;
            private String MATCHES_ID1;
            private String EXPERTS_CLASS_CODE;
            private String STAR;
            private String NEW_STAR;
            private String ER_ISSUE;
            private String MATCH_STATUS1;
            private String MATCH_STATUS2;
            private String RECOMMEND_COMMENT;
            private String PLAY_ID1;
            private String MATCH_DATE1;
            private String MATCH_DATE2;
            private String MATCH_TIME1;
            private String MATCH_TIME2;
            /**
             * HIT_NUM, DIS_HIT_NUM and ALL_HIT_NUM are strings even though they read as counts.
             * Arithmetic on them needs parsing first.
             */
            private String HIT_NUM;
            private String HOME_NAME2;
            private String ER_AGINT_ORDER_ID;
            private String EXPERTS_NAME;
            private String HOME_NAME1;
            private String AWAY_NAME1;
            private double DISCOUNT;
            private String ISSTAR;
            private String ALL_HIT_NUM;
            private String HEAD_PORTRAIT;
            /**
             * Filled by the constructor. setType below can still replace it later.
             */
            private String type;
            private String rankFlag;

            /**
             * rankFlag's accessors sit between field declarations. Java ignores member order, so
             * GOLDDISCOUNTPRICE below is still an ordinary field of this class.
             */
            public String getRankFlag() {
                return rankFlag;
            }

            public void setRankFlag(String rankFlag) {
                this.rankFlag = rankFlag;
            }
            private double GOLDDISCOUNTPRICE;


            /**
             * The only constructor, so the class has no no-argument constructor and every entry
             * starts with the given type, which is null if null is passed. Every other field keeps
             * its default (null, 0 or 0.0) until a setter runs.
             */
            public DataBean(String type) {
                this.type=type;
            }

            public int getFREE_STATUS() {
                return FREE_STATUS;
            }

            public void setFREE_STATUS(int FREE_STATUS) {
                this.FREE_STATUS = FREE_STATUS;
            }

            public String getLOTTEY_CLASS_CODE() {
                return LOTTEY_CLASS_CODE;
            }

            public void setLOTTEY_CLASS_CODE(String LOTTEY_CLASS_CODE) {
                this.LOTTEY_CLASS_CODE = LOTTEY_CLASS_CODE;
            }

            public String getRECOMMEND_TITLE() {
                return RECOMMEND_TITLE;
            }

            public void setRECOMMEND_TITLE(String RECOMMEND_TITLE) {
                this.RECOMMEND_TITLE = RECOMMEND_TITLE;
            }

            public double getPRICE() {
                return PRICE;
            }

            public void setPRICE(double PRICE) {
                this.PRICE = PRICE;
            }

            public String getRANKRATE() {
                return RANKRATE;
            }

            public void setRANKRATE(String RANKRATE) {
                this.RANKRATE = RANKRATE;
            }

            public String getMATCHES_ID2() {
                return MATCHES_ID2;
            }

            public void setMATCHES_ID2(String MATCHES_ID2) {
                this.MATCHES_ID2 = MATCHES_ID2;
            }

            public String getPLAY_ID2() {
                return PLAY_ID2;
            }

            public void setPLAY_ID2(String PLAY_ID2) {
                this.PLAY_ID2 = PLAY_ID2;
            }

            public String getEXPERTS_NICK_NAME() {
                return EXPERTS_NICK_NAME;
            }

            public void setEXPERTS_NICK_NAME(String EXPERTS_NICK_NAME) {
                this.EXPERTS_NICK_NAME = EXPERTS_NICK_NAME;
            }

            public String getLEAGUE_NAME1() {
                return LEAGUE_NAME1;
            }

            public void setLEAGUE_NAME1(String LEAGUE_NAME1) {
                this.LEAGUE_NAME1 = LEAGUE_NAME1;
            }

            public String getLEAGUE_NAME2() {
                return LEAGUE_NAME2;
            }

            public void setLEAGUE_NAME2(String LEAGUE_NAME2) {
                this.LEAGUE_NAME2 = LEAGUE_NAME2;
            }

            public String getAWAY_NAME2() {
                return AWAY_NAME2;
            }

            public void setAWAY_NAME2(String AWAY_NAME2) {
                this.AWAY_NAME2 = AWAY_NAME2;
            }

            /**
             * Accessor names copy the field names exactly, including the spelling GOLDPIRCE.
             * Renaming either side breaks callers that use the current name.
             */
            public double getGOLDPIRCE() {
                return GOLDPIRCE;
            }

            public void setGOLDPIRCE(double GOLDPIRCE) {
                this.GOLDPIRCE = GOLDPIRCE;
            }

            public String getSOURCE() {
                return SOURCE;
            }

            public void setSOURCE(String SOURCE) {
                this.SOURCE = SOURCE;
            }

            public String getDIS_HIT_NUM() {
                return DIS_HIT_NUM;
            }

            public void setDIS_HIT_NUM(String DIS_HIT_NUM) {
                this.DIS_HIT_NUM = DIS_HIT_NUM;
            }

            public String getMATCH_DATA_TIME1() {
                return MATCH_DATA_TIME1;
            }

            public void setMATCH_DATA_TIME1(String MATCH_DATA_TIME1) {
                this.MATCH_DATA_TIME1 = MATCH_DATA_TIME1;
            }

            public String getMATCH_DATA_TIME2() {
                return MATCH_DATA_TIME2;
            }

            public void setMATCH_DATA_TIME2(String MATCH_DATA_TIME2) {
                this.MATCH_DATA_TIME2 = MATCH_DATA_TIME2;
            }

            public String getMATCHES_ID1() {
                return MATCHES_ID1;
            }

            public void setMATCHES_ID1(String MATCHES_ID1) {
                this.MATCHES_ID1 = MATCHES_ID1;
            }

            public String getEXPERTS_CLASS_CODE() {
                return EXPERTS_CLASS_CODE;
            }

            public void setEXPERTS_CLASS_CODE(String EXPERTS_CLASS_CODE) {
                this.EXPERTS_CLASS_CODE = EXPERTS_CLASS_CODE;
            }

            public String getSTAR() {
                return STAR;
            }

            public void setSTAR(String STAR) {
                this.STAR = STAR;
            }

            public String getNEW_STAR() {
                return NEW_STAR;
            }

            public void setNEW_STAR(String NEW_STAR) {
                this.NEW_STAR = NEW_STAR;
            }

            public String getER_ISSUE() {
                return ER_ISSUE;
            }

            public void setER_ISSUE(String ER_ISSUE) {
                this.ER_ISSUE = ER_ISSUE;
            }

            public String getMATCH_STATUS1() {
                return MATCH_STATUS1;
            }

            public void setMATCH_STATUS1(String MATCH_STATUS1) {
                this.MATCH_STATUS1 = MATCH_STATUS1;
            }

            public String getMATCH_STATUS2() {
                return MATCH_STATUS2;
            }

            public void setMATCH_STATUS2(String MATCH_STATUS2) {
                this.MATCH_STATUS2 = MATCH_STATUS2;
            }

            public String getRECOMMEND_COMMENT() {
                return RECOMMEND_COMMENT;
            }

            public void setRECOMMEND_COMMENT(String RECOMMEND_COMMENT) {
                this.RECOMMEND_COMMENT = RECOMMEND_COMMENT;
            }

            public String getPLAY_ID1() {
                return PLAY_ID1;
            }

            public void setPLAY_ID1(String PLAY_ID1) {
                this.PLAY_ID1 = PLAY_ID1;
            }

            public String getMATCH_DATE1() {
                return MATCH_DATE1;
            }

            public void setMATCH_DATE1(String MATCH_DATE1) {
                this.MATCH_DATE1 = MATCH_DATE1;
            }

            public String getMATCH_DATE2() {
                return MATCH_DATE2;
            }

            public void setMATCH_DATE2(String MATCH_DATE2) {
                this.MATCH_DATE2 = MATCH_DATE2;
            }

            public String getMATCH_TIME1() {
                return MATCH_TIME1;
            }

            public void setMATCH_TIME1(String MATCH_TIME1) {
                this.MATCH_TIME1 = MATCH_TIME1;
            }

            public String getMATCH_TIME2() {
                return MATCH_TIME2;
            }

            public void setMATCH_TIME2(String MATCH_TIME2) {
                this.MATCH_TIME2 = MATCH_TIME2;
            }

            /**
             * Returns the text as stored. Integer.parseInt on it throws NumberFormatException for
             * null or non-numeric text such as an empty string, so callers parsing it must guard
             * against that.
             */
            public String getHIT_NUM() {
                return HIT_NUM;
            }

            public void setHIT_NUM(String HIT_NUM) {
                this.HIT_NUM = HIT_NUM;
            }

            public String getHOME_NAME2() {
                return HOME_NAME2;
            }

            public void setHOME_NAME2(String HOME_NAME2) {
                this.HOME_NAME2 = HOME_NAME2;
            }

            public String getER_AGINT_ORDER_ID() {
                return ER_AGINT_ORDER_ID;
            }

            public void setER_AGINT_ORDER_ID(String ER_AGINT_ORDER_ID) {
                this.ER_AGINT_ORDER_ID = ER_AGINT_ORDER_ID;
            }

            public String getEXPERTS_NAME() {
                return EXPERTS_NAME;
            }

            public void setEXPERTS_NAME(String EXPERTS_NAME) {
                this.EXPERTS_NAME = EXPERTS_NAME;
            }

            public String getHOME_NAME1() {
                return HOME_NAME1;
            }

            public void setHOME_NAME1(String HOME_NAME1) {
                this.HOME_NAME1 = HOME_NAME1;
            }

            public String getAWAY_NAME1() {
                return AWAY_NAME1;
            }

            public void setAWAY_NAME1(String AWAY_NAME1) {
                this.AWAY_NAME1 = AWAY_NAME1;
            }

            public double getDISCOUNT() {
                return DISCOUNT;
            }

            public void setDISCOUNT(double DISCOUNT) {
                this.DISCOUNT = DISCOUNT;
            }

            public String getISSTAR() {
                return ISSTAR;
            }

            public void setISSTAR(String ISSTAR) {
                this.ISSTAR = ISSTAR;
            }

            public String getALL_HIT_NUM() {
                return ALL_HIT_NUM;
            }

            public void setALL_HIT_NUM(String ALL_HIT_NUM) {
                this.ALL_HIT_NUM = ALL_HIT_NUM;
            }

            public String getHEAD_PORTRAIT() {
                return HEAD_PORTRAIT;
            }

            public void setHEAD_PORTRAIT(String HEAD_PORTRAIT) {
                this.HEAD_PORTRAIT = HEAD_PORTRAIT;
            }

            /**
             * Returns 0.0 when never set, the same value as a real zero price.
             */
            public double getGOLDDISCOUNTPRICE() {
                return GOLDDISCOUNTPRICE;
            }

            public void setGOLDDISCOUNTPRICE(double GOLDDISCOUNTPRICE) {
                this.GOLDDISCOUNTPRICE = GOLDDISCOUNTPRICE;
            }

            /**
             * Returns whatever the constructor or setType stored last.
             */
            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
