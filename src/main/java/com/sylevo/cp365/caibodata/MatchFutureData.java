package com.sylevo.cp365.caibodata;

import java.util.List;

/**
 * Read-only wrapper around one DataBean holding two lists of upcoming-match rows, one per side.
 * Both lists share the ListBean type, and every value down to differ is a String.
 */
public class MatchFutureData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> homeList;
        private List<ListBean> guestList;

        public List<ListBean> getHomeList() {
            return homeList;
        }

        public List<ListBean> getGuestList() {
            return guestList;
        }

        /**
         * Used by both homeList and guestList, so a row has the same shape for either side.
         */
        public static class ListBean {
            private String matchTime;
            private String matchName;
            private String homeName;
            private String guestName;
            /**
             * A String like the others; numeric use needs parsing and a null check.
             */
            private String differ;

            public String getMatchTime() {
                return matchTime;
            }

            public String getMatchName() {
                return matchName;
            }

            public String getHomeName() {
                return homeName;
            }

            public String getGuestName() {
                return guestName;
            }

            public String getDiffer() {
                return differ;
            }
        }
    }
}
