/*
 * Gson fills this envelope with a page of SpecialistNumbers rows, and its nested PageInfoBean
 * carries totalPage as the other list answers do.
 */
package com.pridavio.expert.recommend.app.model;

import java.util.List;

public class SpecialistNumbersOut {
    private String resultCode;
    private ResultBean result;

    /**
     * onSuccess gets this object whatever the code, so test the code first; result and data are
     * null when their keys are missing.
     */
    public String getResultCode() {
        return resultCode;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<SpecialistNumbers> data;
        private PageInfoBean pageInfo;

        public List<SpecialistNumbers> getData() {
            return data;
        }

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public static class PageInfoBean {
            private int totalPage;

            public int getTotalPage() {
                return totalPage;
            }
        }
    }
}
