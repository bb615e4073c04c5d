/*
 * Holds a code and one DataBean of a contact profile: head image, job number, mobile, company
 * email, WECAHT_NUM, QQ, introduction text and real name, all strings returned unchanged.
 */
package com.sylevo.cp365.caibodata;

public class ExclusiveCustomerInfo {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Several fields are personal contact details and a real name, so anything that logs, caches
     * or forwards this object carries them along.
     */
    public static class DataBean {
        private String HEAD_IMG;
        private String JOB_NUMBER;
        private String MOBILE;
        private String COMPANY_EMAIL;
        private String WECAHT_NUM;
        private String QQ;
        private String INTRODUCE;
        private String REAL_NAME;

        public String getHEAD_IMG() {
            return HEAD_IMG;
        }

        public String getJOB_NUMBER() {
            return JOB_NUMBER;
        }

        public String getMOBILE() {
            return MOBILE;
        }

        public String getCOMPANY_EMAIL() {
            return COMPANY_EMAIL;
        }

        public String getWECAHT_NUM() {
            return WECAHT_NUM;
        }

        public String getQQ() {
            return QQ;
        }

        public String getINTRODUCE() {
            return INTRODUCE;
        }

        public String getREAL_NAME() {
            return REAL_NAME;
        }
    }
}
