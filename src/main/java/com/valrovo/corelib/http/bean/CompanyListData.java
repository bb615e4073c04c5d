/*
 * Response wrapper with code, msg and data holding four lists of the same CompanyBean type:
 * europeCompany, asianCompany, overDownCompany and cornerCompany. Each CompanyBean has cId and
 * cName strings and a select flag with a setter.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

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
        /**
         * All four lists share one element type, so code that handles one list can handle all
         * four.
         */
        private List<CompanyListData.DataBean.CompanyBean> europeCompany;
        private List<CompanyListData.DataBean.CompanyBean> asianCompany;
        private List<CompanyListData.DataBean.CompanyBean> overDownCompany;
        private List<CompanyListData.DataBean.CompanyBean> cornerCompany;

        public List<CompanyListData.DataBean.CompanyBean> getEuropeCompany() {
            return europeCompany;
        }

        public List<CompanyListData.DataBean.CompanyBean> getAsianCompany() {
            return asianCompany;
        }

        public List<CompanyListData.DataBean.CompanyBean> getOverDownCompany() {
            return overDownCompany;
        }

        public List<CompanyListData.DataBean.CompanyBean> getCornerCompany() {
            return cornerCompany;
        }

        public static class CompanyBean {
            private String cId;
            /**
             * select starts false and is the only mutable field, so selection state is kept on
             * each entry.
             */
            private boolean select;
            private String cName;

            /**
             * The getter capitalises after the leading c, so cId is read with getCId.
             */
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
