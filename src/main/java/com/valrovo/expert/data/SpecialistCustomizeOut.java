/*
 * Holds a paged list response: result carries the page's SpecialistCustomize items and a
 * PageInfoBean with the total page count, and resultCode sits beside result.
 */
package com.valrovo.expert.data;

import com.pridavio.expert.recommend.app.model.SpecialistCustomize;

import java.util.List;

public class SpecialistCustomizeOut {
    private String resultCode;
    private ResultBean result;

    public String getResultCode() {
        return resultCode;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<SpecialistCustomize> data;
        private PageInfoBean pageInfo;

        public List<SpecialistCustomize> getData() {
            return data;
        }

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public static class PageInfoBean {
            /**
             * Reads 0 when the key is absent; pageInfo itself is null when missing, so check
             * getPageInfo() first.
             */
            private int totalPage;

            public int getTotalPage() {
                return totalPage;
            }
        }
    }
}
