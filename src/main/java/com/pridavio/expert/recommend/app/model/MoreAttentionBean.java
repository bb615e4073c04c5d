/*
 * Holds one paged response about experts: a result code and description, then a Data object with a
 * PageInfo and a list of ExpertInfo entries. Data and ExpertInfo are non-static inner classes, so
 * their instances come from an enclosing MoreAttentionBean. Each ExpertInfo pairs five upper-case
 * string fields with three lower-case ones for a picture link, a description and a chosen flag.
 * None of the three classes implements Serializable.
 */
package com.pridavio.expert.recommend.app.model;

import java.util.List;

/**
 * 更多关注
 */
public class MoreAttentionBean {
    /**
     * Null until setResult; toString concatenates it, so an unset result prints as null instead of
     * throwing.
     */
    private Data result;
    private String resultCode;
    private String resultDesc;

    public Data getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResult(Data result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    @Override
    public String toString() {
        return "MyAttentionItemBean{" +
                "resultCode='" + resultCode + '\'' +
                ", resultDesc='" + resultDesc + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * Created through a MoreAttentionBean, e.g. bean.new Data(), and holds a reference to it.
     */
    public class Data{
        private PageInfo pageInfo;
        /**
         * The experts on the page described by pageInfo; the list reference is stored and returned
         * as given.
         */
        private List<ExpertInfo> data;

        public Data() {
        }

        public List<ExpertInfo> getData() {
            return data;
        }

        public PageInfo getPageInfo() {
            return pageInfo;
        }

        public void setData(List<ExpertInfo> data) {
            this.data = data;
        }

        public void setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "pageInfo=" + pageInfo +
                    ", data=" + data +
                    '}';
        }
    }
    public class ExpertInfo{
        /**
         * Defaults to false, changes only through setChosenState, and is not part of the printed
         * form.
         */
        private boolean chosenState;
        /**
         * Both start as null and are left out of toString.
         */
        private String smallPicUrl;
        private String expertDes;

        public boolean isChosenState() {
            return chosenState;
        }

        public void setChosenState(boolean chosenState) {
            this.chosenState = chosenState;
        }

        public String getSmallPicUrl() {
            return smallPicUrl;
        }

        public String getExpertDes() {
            return expertDes;
        }

        private String EXPERTS_CLASS_CODE;
        private String EXPERTS_NAME;
        private String EXPERTS_NICK_NAME;
        private String HEAD_PORTRAIT;
        private String SOURCE;

        public ExpertInfo() {
        }

        public String getEXPERTS_CLASS_CODE() {
            return EXPERTS_CLASS_CODE;
        }

        public String getEXPERTS_NAME() {
            return EXPERTS_NAME;
        }

        public String getEXPERTS_NICK_NAME() {
            return EXPERTS_NICK_NAME;
        }

        public String getHEAD_PORTRAIT() {
            return HEAD_PORTRAIT;
        }

        public String getSOURCE() {
            return SOURCE;
        }

        public void setEXPERTS_CLASS_CODE(String EXPERTS_CLASS_CODE) {
            this.EXPERTS_CLASS_CODE = EXPERTS_CLASS_CODE;
        }

        public void setEXPERTS_NAME(String EXPERTS_NAME) {
            this.EXPERTS_NAME = EXPERTS_NAME;
        }

        public void setEXPERTS_NICK_NAME(String EXPERTS_NICK_NAME) {
            this.EXPERTS_NICK_NAME = EXPERTS_NICK_NAME;
        }

        public void setHEAD_PORTRAIT(String HEAD_PORTRAIT) {
            this.HEAD_PORTRAIT = HEAD_PORTRAIT;
        }

        public void setSOURCE(String SOURCE) {
            this.SOURCE = SOURCE;
        }

        @Override
        public String toString() {
            // Prints only the five upper-case fields, in an order unlike their declaration, with
            // EXPERTS_NAME first.
            return "ExpertInfo{" +
                    "EXPERTS_NAME='" + EXPERTS_NAME + '\'' +
                    ", EXPERTS_CLASS_CODE='" + EXPERTS_CLASS_CODE + '\'' +
                    ", HEAD_PORTRAIT='" + HEAD_PORTRAIT + '\'' +
                    ", SOURCE='" + SOURCE + '\'' +
                    ", EXPERTS_NICK_NAME='" + EXPERTS_NICK_NAME + '\'' +
                    '}';
        }
    }

}
