/*
 * Holds a paged reply as a tree of Serializable classes. The outer object carries a result code
 * and description with method and service names. Its ResultEntity pairs one page of DataEntity
 * rows with a PageInfoEntity that describes paging. Every member is a plain getter or setter, so
 * values pass through unchanged: text stays text and missing numbers stay 0. Because each class
 * implements Serializable, the whole tree can be written out in one piece, provided the list held
 * in ResultEntity is itself serializable.
 */
package com.valrovo.expert.data;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * renaming fields makes earlier serialized copies unreadable.
 */
public class AlreadyFigureHis implements Serializable {

    private String methodName;
    /**
     * Null until set, so getResult must be checked before reaching data or pageInfo.
     */
    private ResultEntity result;
    private String resultCode;
    private String resultDesc;
    private String serviceName;

    public String getMethodName() {
        return methodName;
    }

    public ResultEntity getResult() {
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

    public void setResult(ResultEntity result) {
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
     * Bundles the rows of one page with the paging numbers that describe them.
     */
    public static class ResultEntity implements Serializable {

        /**
         * Declared as the List interface. Serialization succeeds only if the concrete list stored
         * here is serializable, and null is written as null.
         */
        private List<DataEntity> data;
        /**
         * May be null independently of data, so a page of rows can come without paging details.
         */
        private PageInfoEntity pageInfo;

        public List<DataEntity> getData() {
            return data;
        }

        public PageInfoEntity getPageInfo() {
            return pageInfo;
        }

        public void setData(List<DataEntity> data) {
            this.data = data;
        }

        public void setPageInfo(PageInfoEntity pageInfo) {
            this.pageInfo = pageInfo;
        }

        /**
         * Paging values as plain ints. Fields never set read as 0, so an absent block looks like
         * page 0 of 0 with no rows.
         */
        public static class PageInfoEntity implements Serializable {

            /**
             * No relation between these five numbers is enforced here, so nowPage may exceed
             * totalPage if it is set that way.
             */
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
         * One row of the page. Every field is a String and starts as null.
         */
        public static class DataEntity implements Serializable {

            private String appraiseCount;
            private String closeStatus;
            /**
             * Times are kept as text in whatever form they were set, so sorting or comparing them
             * needs parsing first.
             */
            private String closeTime;
            private String createTime;
            /**
             * Money values such as discount and price are text, so arithmetic requires parsing and
             * handling null or malformed values.
             */
            private String discount;
            private String erAgintOrderId;
            private String erIssue;
            private String expertsClassCode;
            private String expertsName;
            /**
             * Status fields hold raw codes as text, so checks must use string equality and treat
             * null as an absent status.
             */
            private String hitStatus;
            private String lotteryClassCode;
            private String orderStatus;
            private String price;
            /**
             * Free text that is returned exactly as it was set.
             */
            private String recommendExplain;
            private String recommendTitle;

            public String getAppraiseCount() {
                return appraiseCount;
            }

            public String getCloseStatus() {
                return closeStatus;
            }

            public String getCloseTime() {
                return closeTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDiscount() {
                return discount;
            }

            public String getErAgintOrderId() {
                return erAgintOrderId;
            }

            public String getErIssue() {
                return erIssue;
            }

            public String getExpertsClassCode() {
                return expertsClassCode;
            }

            public String getExpertsName() {
                return expertsName;
            }

            public String getHitStatus() {
                return hitStatus;
            }

            public String getLotteryClassCode() {
                return lotteryClassCode;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public String getPrice() {
                return price;
            }

            public String getRecommendExplain() {
                return recommendExplain;
            }

            public String getRecommendTitle() {
                return recommendTitle;
            }

            public void setAppraiseCount(String appraiseCount) {
                this.appraiseCount = appraiseCount;
            }

            public void setCloseStatus(String closeStatus) {
                this.closeStatus = closeStatus;
            }

            public void setCloseTime(String closeTime) {
                this.closeTime = closeTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public void setErAgintOrderId(String erAgintOrderId) {
                this.erAgintOrderId = erAgintOrderId;
            }

            public void setErIssue(String erIssue) {
                this.erIssue = erIssue;
            }

            public void setExpertsClassCode(String expertsClassCode) {
                this.expertsClassCode = expertsClassCode;
            }

            public void setExpertsName(String expertsName) {
                this.expertsName = expertsName;
            }

            public void setHitStatus(String hitStatus) {
                this.hitStatus = hitStatus;
            }

            public void setLotteryClassCode(String lotteryClassCode) {
                this.lotteryClassCode = lotteryClassCode;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setRecommendExplain(String recommendExplain) {
                this.recommendExplain = recommendExplain;
            }

            public void setRecommendTitle(String recommendTitle) {
                this.recommendTitle = recommendTitle;
            }
        }
    }
}
