/*
 * Holds one response envelope as plain serializable objects: four status strings (methodName,
 * resultCode, resultDesc, serviceName) and a ResultBean. The ResultBean holds a PageInfoBean of
 * paging counters and a list of DataBean entries. Every getter returns its field unchanged and
 * every setter stores its argument unchanged, with no checks, so any field left unset stays null,
 * or 0 for the int counters. All nested types implement Serializable, so the whole tree can go
 * through Java serialization, provided the List stored in ResultBean is itself serializable.
 */
package com.valrovo.expert.data;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level envelope; getResult returns null until setResult is called, so callers must null-check
 * before reading page info or data.
 */
public class ExpertHomeCoupon implements Serializable {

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
     * Groups the paging block and the entry list of one response; either may be null when not set.
     */
    public static class ResultBean implements Serializable {

        private PageInfoBean pageInfo;
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        /**
         * Keeps the caller's list reference itself, so later changes to that list show through
         * getData.
         */
        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public void setPageInfo(PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        /**
         * Paging counters kept as independent ints; nothing derives totalPage from totalCount and
         * pageSize or checks that nowPage lies within range.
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
         * Only the four-argument constructor is declared, so Java generates no no-arg constructor
         * for this class.
         */
        public static class DataBean implements Serializable {

            private String NUMBERS;
            private String OVERDUE_TIME;
            private String START_AMOUNT_DESC;
            private String TYPE;
            private String TYPE_AMOUNT_DESC;

            /**
             * Argument order (type amount, start amount, numbers, overdue time) differs from the
             * field declaration order, so swapped positional strings compile silently; TYPE is not
             * set here and stays null until setTYPE.
             */
            public DataBean(String typeAmountDesc,String startAmountDesc,String numbers,String overdueTime){
                TYPE_AMOUNT_DESC=typeAmountDesc;
                START_AMOUNT_DESC=startAmountDesc;
                NUMBERS=numbers;
                OVERDUE_TIME=overdueTime;
            }
            public String getNUMBERS() {
                return NUMBERS;
            }

            public String getOVERDUE_TIME() {
                return OVERDUE_TIME;
            }

            public String getSTART_AMOUNT_DESC() {
                return START_AMOUNT_DESC;
            }

            public String getTYPE() {
                return TYPE;
            }

            public String getTYPE_AMOUNT_DESC() {
                return TYPE_AMOUNT_DESC;
            }

            public void setNUMBERS(String NUMBERS) {
                this.NUMBERS = NUMBERS;
            }

            public void setOVERDUE_TIME(String OVERDUE_TIME) {
                this.OVERDUE_TIME = OVERDUE_TIME;
            }

            public void setSTART_AMOUNT_DESC(String START_AMOUNT_DESC) {
                this.START_AMOUNT_DESC = START_AMOUNT_DESC;
            }

            /**
             * The only place TYPE receives a value, since the constructor leaves it out.
             */
            public void setTYPE(String TYPE) {
                this.TYPE = TYPE;
            }

            public void setTYPE_AMOUNT_DESC(String TYPE_AMOUNT_DESC) {
                this.TYPE_AMOUNT_DESC = TYPE_AMOUNT_DESC;
            }
        }
    }
}
