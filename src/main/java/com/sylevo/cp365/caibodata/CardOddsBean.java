/*
 * Holds a code and a DataBean with host and guest names and a list of odds rows. Each row names a
 * play type, a rangQiu value and the odds, all as strings.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class CardOddsBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String hostName;
        private String guestName;
        private List<OddsBean> odds;

        public String getHostName() {
            return hostName;
        }

        public String getGuestName() {
            return guestName;
        }

        public List<OddsBean> getOdds() {
            return odds;
        }

        /**
         * Each row keeps its play type beside its values, so finding one kind of odds means
         * scanning the list and comparing playType strings.
         */
        public static class OddsBean {
            private String playType;
            private String rangQiu;
            private String odds;

            public String getPlayType() {
                return playType;
            }

            public String getRangQiu() {
                return rangQiu;
            }

            public String getOdds() {
                return odds;
            }
        }
    }
}
