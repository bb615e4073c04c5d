/*
 * Holds a response carrying a code, a message and a DataBean that groups three per-account
 * records, stored under qq, weibo and weixin. Each record is its own class with the same three
 * string fields, bindstatus, loginsource and unionid, set and read through plain accessors. No
 * field has an initial value, so anything not set reads as null, and no accessor validates or
 * transforms what it stores.
 */
package com.sylevo.cp365.caibodata;

/**
 * 检查用户是否绑定微信，QQ，微博
 */
public class CheckAccountBindData {

    /**
     * code and message start null, and nothing in this class reads or interprets them.
     */
    private String code;
    /**
     * data starts null, so getData returns null until it is set, and callers must check it before
     * reaching the qq, weibo or weixin records.
     */
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Holds one record per account type. Each of qq, weibo and weixin starts null and is set
     * independently of the others.
     */
    public static class DataBean {

        private QqBean qq;
        private WeiboBean weibo;
        private WeixinBean weixin;

        public QqBean getQq() {
            return qq;
        }

        public void setQq(QqBean qq) {
            this.qq = qq;
        }

        public WeiboBean getWeibo() {
            return weibo;
        }

        public void setWeibo(WeiboBean weibo) {
            this.weibo = weibo;
        }

        public WeixinBean getWeixin() {
            return weixin;
        }

        public void setWeixin(WeixinBean weixin) {
            this.weixin = weixin;
        }

        /**
         * QqBean, WeiboBean and WeixinBean declare identical fields but are distinct classes, so a
         * value of one cannot be assigned to a field typed as another.
         */
        public static class QqBean {

            /**
             * bindstatus is kept as a string and not interpreted here, and all three fields read
             * null until set.
             */
            private String bindstatus;
            private String loginsource;
            private String unionid;

            public String getBindstatus() {
                return bindstatus;
            }

            public void setBindstatus(String bindstatus) {
                this.bindstatus = bindstatus;
            }

            public String getLoginsource() {
                return loginsource;
            }

            public void setLoginsource(String loginsource) {
                this.loginsource = loginsource;
            }

            public String getUnionid() {
                return unionid;
            }

            public void setUnionid(String unionid) {
                this.unionid = unionid;
            }
        }

        public static class WeiboBean {

            private String bindstatus;
            private String loginsource;
            private String unionid;

            public String getBindstatus() {
                return bindstatus;
            }

            public void setBindstatus(String bindstatus) {
                this.bindstatus = bindstatus;
            }

            public String getLoginsource() {
                return loginsource;
            }

            public void setLoginsource(String loginsource) {
                this.loginsource = loginsource;
            }

            public String getUnionid() {
                return unionid;
            }

            public void setUnionid(String unionid) {
                this.unionid = unionid;
            }
        }

        public static class WeixinBean {

            private String bindstatus;
            private String loginsource;
            private String unionid;

            public String getBindstatus() {
                return bindstatus;
            }

            public void setBindstatus(String bindstatus) {
                this.bindstatus = bindstatus;
            }

            public String getLoginsource() {
                return loginsource;
            }

            public void setLoginsource(String loginsource) {
                this.loginsource = loginsource;
            }

            public String getUnionid() {
                return unionid;
            }

            public void setUnionid(String unionid) {
                this.unionid = unionid;
            }
        }
    }
}
