/*
 * Models a reply whose DataBean holds a baoliao string, a ShangtingBean with home and guest lists
 * of HomeListBean rows, and an IntelligenceData. IntelligenceData carries host and guest names
 * plus a ContentBean of three lists, whose element type comes from
 * com.valrovo.expert.data.InfoStationData. Each getter returns the stored reference directly, so
 * any level may be null and callers have to check each level on the way down.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class QingBaoData {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Declared directly in QingBaoData rather than inside DataBean, which still refers to it by
     * its simple name. Moving it means updating that reference.
     */
    public static class IntelligenceData {
        private String hostName;
        private String guestName;
        private ContentBean content;

        public String getHostName() {
            return hostName;
        }

        public String getGuestName() {
            return guestName;
        }

        public ContentBean getContent() {
            return content;
        }

        public static class ContentBean {
            /**
             * The element type belongs to another package, so a change to that ContentBean changes
             * what all three lists hold.
             */
            private List<com.valrovo.expert.data.InfoStationData.DataBean.Content.ContentBean> homeAvail;
            private List<com.valrovo.expert.data.InfoStationData.DataBean.Content.ContentBean> guestAvail;
            private List<com.valrovo.expert.data.InfoStationData.DataBean.Content.ContentBean> neutralAvail;

            public List<com.valrovo.expert.data.InfoStationData.DataBean.Content.ContentBean> getHomeAvail() {
                return homeAvail;
            }

            public List<com.valrovo.expert.data.InfoStationData.DataBean.Content.ContentBean> getGuestAvail() {
                return guestAvail;
            }

            public List<com.valrovo.expert.data.InfoStationData.DataBean.Content.ContentBean> getNeutralAvail() {
                return neutralAvail;
            }
        }
    }

    public static class DataBean {
        private String baoliao;
        private ShangtingBean shangting;
        private IntelligenceData intelligence;

        public String getBaoliao() {
            return baoliao;
        }

        public ShangtingBean getShangting() {
            return shangting;
        }

        public IntelligenceData getIntelligence() {
            return intelligence;
        }

        public static class ShangtingBean {
            /**
             * guestList reuses HomeListBean, so home and guest rows share the same four fields.
             */
            private List<HomeListBean> homeList;
            private List<HomeListBean> guestList;

            public List<HomeListBean> getHomeList() {
                return homeList;
            }

            public List<HomeListBean> getGuestList() {
                return guestList;
            }

            /**
             * All four fields, time included, are plain strings, and no date parsing happens here.
             */
            public static class HomeListBean {
                private String name;
                private String status;
                private String reason;
                private String time;

                public String getName() {
                    return name;
                }

                public String getStatus() {
                    return status;
                }

                public String getReason() {
                    return reason;
                }

                public String getTime() {
                    return time;
                }
            }
        }
    }
}
