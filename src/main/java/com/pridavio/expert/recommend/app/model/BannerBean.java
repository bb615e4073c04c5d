/*
 * Holds a result envelope of four String status fields plus a list of banner entries, each entry
 * carrying an image URL, a link URL and a type. Both the outer bean and its nested entry class
 * implement Serializable, so a filled instance can go through Java serialization as one object
 * graph. Setters store what they are given without checks.
 */
package com.pridavio.expert.recommend.app.model;

import java.io.Serializable;
import java.util.List;

public class BannerBean implements Serializable{

    private String methodName;
    private String resultCode;
    private String resultDesc;
    private String serviceName;

    /**
     * Kept by reference: setResult stores the caller's list and getResult returns that same list,
     * so changes through either side show in the bean; null until set.
     */
    private List<ResultEntity> result;

    public String getMethodName() {
        return methodName;
    }

    public List<ResultEntity> getResult() {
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

    public void setResult(List<ResultEntity> result) {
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

    public static class ResultEntity implements Serializable {
        private String imgUrl;
        private String linkUrl;
        private String type;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getType() {
            return type;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
