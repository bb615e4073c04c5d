/*
 * Response wrapper with code and data holding a list of entries. Each entry carries sixteen
 * strings: cName and cId, then win, same, lost, returnRatio, winKelly, sameKelly and lostKelly,
 * each of which also appears in a first-prefixed form.
 */
package com.valrovo.corelib.http.bean;

public class CompanyOddsListData {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }


    public static class DataBean {
        /**
         * Written as java.util.List because this file has no imports.
         */
        private java.util.List<DataListBean> dataList;

        public java.util.List<DataListBean> getDataList() {
            return dataList;
        }


        public static class DataListBean {
            private String cName;
            private String cId;
            /**
             * Values come in pairs, such as firstWin beside win. Both are strings and must be
             * parsed before they can be compared.
             */
            private String firstSame;
            private String same;
            private String firstWin;
            private String win;
            private String firstLost;
            private String lost;
            private String returnRatio;
            private String firstReturnRatio;
            /**
             * The Kelly values pair up the same way: winKelly with firstWinKelly, and likewise for
             * same and lost.
             */
            private String winKelly;
            private String sameKelly;
            private String lostKelly;
            private String firstWinKelly;
            private String firstSameKelly;
            private String firstLostKelly;

            /**
             * The getters capitalise after the leading c, so cName is read with getCName and cId
             * with getCId.
             */
            public String getCName() {
                return cName;
            }

            public String getCId() {
                return cId;
            }

            public String getFirstSame() {
                return firstSame;
            }

            public String getSame() {
                return same;
            }

            public String getFirstWin() {
                return firstWin;
            }

            public String getWin() {
                return win;
            }

            public String getFirstLost() {
                return firstLost;
            }

            public String getLost() {
                return lost;
            }

            public String getReturnRatio() {
                return returnRatio;
            }

            public String getFirstReturnRatio() {
                return firstReturnRatio;
            }

            public String getWinKelly() {
                return winKelly;
            }

            public String getSameKelly() {
                return sameKelly;
            }

            public String getLostKelly() {
                return lostKelly;
            }

            public String getFirstWinKelly() {
                return firstWinKelly;
            }

            public String getFirstSameKelly() {
                return firstSameKelly;
            }

            public String getFirstLostKelly() {
                return firstLostKelly;
            }
        }
    }
}
