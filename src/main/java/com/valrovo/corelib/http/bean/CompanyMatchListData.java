/*
 * Response wrapper with code, msg and data holding a list of entries. Each entry has seven
 * read-only strings: win, same, lost and returnRatio, plus change_status, is_entertained and
 * change_date.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

public class CompanyMatchListData {
    private String code;
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private List<CompanyMatchListData.DataBean.DataListBean> dataList;

        public List<CompanyMatchListData.DataBean.DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean {
            /**
             * The snake_case field names carry over into the getters, such as getChange_status.
             */
            private String change_status;
            /**
             * win, same and lost are strings; parse them before comparing numerically.
             */
            private String win;
            private String same;
            private String lost;
            private String returnRatio;
            /**
             * is_entertained is a string, not a boolean.
             */
            private String is_entertained;
            /**
             * change_date is text; parse it before ordering entries by date.
             */
            private String change_date;

            public String getChange_status() {
                return change_status;
            }

            public String getWin() {
                return win;
            }

            public String getSame() {
                return same;
            }

            public String getLost() {
                return lost;
            }

            public String getReturnRatio() {
                return returnRatio;
            }

            public String getIs_entertained() {
                return is_entertained;
            }

            public String getChange_date() {
                return change_date;
            }
        }
    }
}
