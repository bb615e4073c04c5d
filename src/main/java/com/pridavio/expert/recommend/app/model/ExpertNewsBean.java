/*
 * Holds one response envelope (method and service names, a result code and a description) with a
 * list of article entries, each giving a link, a name and a title. The envelope and the nested
 * ResultBean both implement Serializable, so the whole bean can pass through Java serialization as
 * long as the list implementation is serializable too.
 */
package com.pridavio.expert.recommend.app.model;

import java.io.Serializable;
import java.util.List;

public class ExpertNewsBean implements Serializable {

    private String methodName;
    private String resultCode;
    private String resultDesc;
    private String serviceName;
    /**
     * Null until setResult is called. getResult returns this same list reference, so changes made
     * through it show in this bean.
     */
    private List<ResultBean> result;

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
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

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Static nested class, so entries can be created without an outer bean.
     */
    public static class ResultBean implements Serializable {

        private String articleLinkUrl;
        private String articleName;
        private String articleTitle;

        public String getArticleLinkUrl() {
            return articleLinkUrl;
        }

        public void setArticleLinkUrl(String articleLinkUrl) {
            this.articleLinkUrl = articleLinkUrl;
        }

        public String getArticleName() {
            return articleName;
        }

        public void setArticleName(String articleName) {
            this.articleName = articleName;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public void setArticleTitle(String articleTitle) {
            this.articleTitle = articleTitle;
        }
    }
}
