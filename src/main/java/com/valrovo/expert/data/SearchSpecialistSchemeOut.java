/*
 * Holds a paged list response: result carries the page's SearchSpecialistScheme items and a
 * PageInfoBean with the total page count, and resultCode sits beside result.
 */
package com.valrovo.expert.data;

import com.pridavio.expert.recommend.app.model.SearchSpecialistScheme;

import java.util.List;

public class SearchSpecialistSchemeOut {
    private String resultCode;
    private ResultBean result;

    public String getResultCode() {
        return resultCode;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<SearchSpecialistScheme> data;
        private PageInfoBean pageInfo;

        public List<SearchSpecialistScheme> getData() {
            return data;
        }

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public static class PageInfoBean {
            /**
             * totalPage reads 0 when the key is absent; pageInfo itself is null when missing, so
             * getPageInfo() must be checked first.
             */
            private int totalPage;

            public int getTotalPage() {
                return totalPage;
            }
        }
    }
}
