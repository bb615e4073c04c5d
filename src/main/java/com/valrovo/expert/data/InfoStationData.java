/*
 * Models a response with a status code, a description and a service name around one DataBean for a
 * match between a host and a guest. The DataBean carries the two names, string flags for whether
 * content exists and whether it is free, a Content block and a WinRate. Content splits its entries
 * into three lists (guest, home and neutral), each of ContentBean items holding a title, a text, a
 * creation time and a list of strings. All types are plain mutable beans: getters return the
 * stored references unchanged and nothing is checked or defaulted, so unset fields read as null.
 */
package com.valrovo.expert.data;

import java.util.List;

public class InfoStationData {

    /**
     * Nothing here ties this to resultCode, so a response can carry a code alongside a null
     * result; check both before reading nested fields.
     */
    private DataBean result;
    private String resultCode;
    private String resultDesc;
    private String serviceName;

    public DataBean getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setResult(DataBean result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public static class DataBean {

        private Content content;
        private String guestName;
        /**
         * hasContent and isFree are strings, not booleans, so callers must compare their text. A
         * null value is treated as neither true nor false by this class.
         */
        private String hasContent;
        private String hostName;
        private String isFree;
        private WinRate winRate;

        public Content getContent() {
            return content;
        }

        public String getGuestName() {
            return guestName;
        }

        public String getHasContent() {
            return hasContent;
        }

        public String getHostName() {
            return hostName;
        }

        public String getIsFree() {
            return isFree;
        }

        public WinRate getWinRate() {
            return winRate;
        }

        public void setContent(Content content) {
            this.content = content;
        }

        public void setGuestName(String guestName) {
            this.guestName = guestName;
        }

        public void setHasContent(String hasContent) {
            this.hasContent = hasContent;
        }

        public void setHostName(String hostName) {
            this.hostName = hostName;
        }

        public void setIsFree(String isFree) {
            this.isFree = isFree;
        }

        public void setWinRate(WinRate winRate) {
            this.winRate = winRate;
        }

        public static class Content {
            /**
             * Each list is returned by reference, so changes a caller makes to it show up in this
             * Content. An unset side reads as null rather than as an empty list, so iterate only
             * after a null check.
             */
            private List<ContentBean> guestAvail;
            private List<ContentBean> homeAvail;
            private List<ContentBean> neutralAvail;

            public List<ContentBean> getGuestAvail() {
                return guestAvail;
            }

            public List<ContentBean> getHomeAvail() {
                return homeAvail;
            }

            public List<ContentBean> getNeutralAvail() {
                return neutralAvail;
            }

            public void setGuestAvail(List<ContentBean> guestAvail) {
                this.guestAvail = guestAvail;
            }

            public void setHomeAvail(List<ContentBean> homeAvail) {
                this.homeAvail = homeAvail;
            }

            public void setNeutralAvail(List<ContentBean> neutralAvail) {
                this.neutralAvail = neutralAvail;
            }

            public static class ContentBean {

                /**
                 * Stored as given and independent of contentD, so either may be null while the
                 * other is set.
                 */
                private List<String> contentArray;
                private String contentD;
                private String contentTitle;
                /**
                 * Kept as a string; no date parsing or ordering happens here.
                 */
                private String createTime;

                public List<String> getContentArray() {
                    return contentArray;
                }

                public String getContentD() {
                    return contentD;
                }

                public String getContentTitle() {
                    return contentTitle;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setContentArray(List<String> contentArray) {
                    this.contentArray = contentArray;
                }

                public void setContentD(String contentD) {
                    this.contentD = contentD;
                }

                public void setContentTitle(String contentTitle) {
                    this.contentTitle = contentTitle;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }
            }
        }

        public static class WinRate {

            /**
             * The three rates are strings with no numeric form in this class, and nothing enforces
             * that they add up to any total. A caller summing or comparing them must parse each
             * and handle null.
             */
            private String draw;
            private String guestWin;
            private String homeWin;

            public String getDraw() {
                return draw;
            }

            public String getGuestWin() {
                return guestWin;
            }

            public String getHomeWin() {
                return homeWin;
            }

            public void setDraw(String draw) {
                this.draw = draw;
            }

            public void setGuestWin(String guestWin) {
                this.guestWin = guestWin;
            }

            public void setHomeWin(String homeWin) {
                this.homeWin = homeWin;
            }
        }
    }
}
