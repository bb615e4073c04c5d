/*
 * Models a reply with a code and a list of topic rows. Each row holds ID, TITLE, TZ_AMOUNT and
 * STATUS strings, plus an OPTION_LIST of option rows with five strings apiece.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class RiceGuessTopicData {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String ID;
        private String TITLE;
        private String TZ_AMOUNT;
        private String STATUS;
        /**
         * May be null or empty, and the getter returns it exactly as stored.
         */
        private List<OPTIONLISTBean> OPTION_LIST;

        public String getID() {
            return ID;
        }

        public String getTITLE() {
            return TITLE;
        }

        public String getTZ_AMOUNT() {
            return TZ_AMOUNT;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public List<OPTIONLISTBean> getOPTION_LIST() {
            return OPTION_LIST;
        }

        public static class OPTIONLISTBean {
            private String OPTION_TZ_VALUE;
            private String OPTION_NAME;
            /**
             * OPTION_RATE and the two OPTION_TZ fields are strings, so any rate or amount
             * arithmetic needs parsing and null handling first.
             */
            private String OPTION_RATE;
            private String OPTION_TZ;
            /**
             * A string, and this class gives its values no meaning; callers decide how to read it.
             */
            private String OPTION_HIT;

            public String getOPTION_TZ_VALUE() {
                return OPTION_TZ_VALUE;
            }

            public String getOPTION_NAME() {
                return OPTION_NAME;
            }

            public String getOPTION_RATE() {
                return OPTION_RATE;
            }

            public String getOPTION_TZ() {
                return OPTION_TZ;
            }

            public String getOPTION_HIT() {
                return OPTION_HIT;
            }
        }
    }
}
