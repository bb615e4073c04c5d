/*
 * Response holding a code and one DataBean, which pairs seven title strings with a list of
 * DataListBean rows. Each row has seven string values whose names match the titles, such as
 * guestHome with guestHomeTitle and difference with differenceTitle. The titles therefore act as
 * column headings for the row values by name. All fields are read through getters only.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

public class WinLoseListData {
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
         * One DataListBean per row; the list can be null, since nothing here creates it.
         */
        private List<WinLoseListData.DataBean.DataListBean> dataList;
        /**
         * Seven heading strings follow, one for each DataListBean field of the same name without
         * the Title suffix.
         */
        private String guestHomeTitle;
        private String guestAwayTitle;
        private String guestTitle;
        private String differenceTitle;
        private String hostHomeTitle;
        private String hostAwayTitle;
        private String hostTitle;

        public List<WinLoseListData.DataBean.DataListBean> getDataList() {
            return dataList;
        }

        public String getGuestHomeTitle() {
            return guestHomeTitle;
        }

        public String getGuestAwayTitle() {
            return guestAwayTitle;
        }

        public String getGuestTitle() {
            return guestTitle;
        }

        public String getDifferenceTitle() {
            return differenceTitle;
        }

        public String getHostHomeTitle() {
            return hostHomeTitle;
        }

        public String getHostAwayTitle() {
            return hostAwayTitle;
        }

        public String getHostTitle() {
            return hostTitle;
        }

        public static class DataListBean {
            /**
             * Values are kept as strings, so any numeric use needs parsing by the caller.
             */
            private String guestHome;
            private String guestAway;
            private String guest;
            private String difference;
            private String hostHome;
            private String hostAway;
            private String host;

            public String getGuestHome() {
                return guestHome;
            }

            public String getGuestAway() {
                return guestAway;
            }

            public String getGuest() {
                return guest;
            }

            public String getDifference() {
                return difference;
            }

            public String getHostHome() {
                return hostHome;
            }

            public String getHostAway() {
                return hostAway;
            }

            public String getHost() {
                return host;
            }
        }
    }
}
