/*
 * Holds a code and a list of entries, each with type, url, needLogin and headFlag strings.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class JumpH5Data {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String type;
        private String url;
        /**
         * needLogin and headFlag are strings, not booleans, so callers test them by comparing
         * text, and an unset flag is null.
         */
        private String needLogin;
        private String headFlag;

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getNeedLogin() {
            return needLogin;
        }

        public String getHeadFlag() {
            return headFlag;
        }
    }
}
