package com.valrovo.corelib.http.bean;

public class CompanyListData {
    private String code;
    private CompanyListData.DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public CompanyListData.DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private String europeCompany;
        private String asianCompany;
        private String overDownCompany;
        private String cornerCompany;

        public String getEuropeCompany() {
            return europeCompany;
        }

        public String getAsianCompany() {
            return asianCompany;
        }

        public String getOverDownCompany() {
            return overDownCompany;
        }

        public String getCornerCompany() {
            return cornerCompany;
        }

        public static class CompanyBean {
            private String cId;
            private boolean select;
            private String cName;

            public String getCId() {
                return cId;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getCName() {
                return cName;
            }
        }
    }
}
