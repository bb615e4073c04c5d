/*
 * Reply describing how experts split across play types for a match. Its DataBean holds an amount,
 * a buy status, a title, a list of play type names and a list of PlayTypeDetailBean. Each detail
 * holds a type name, an expert count, a show type and a detailArray of options, and each option
 * has a percent, an int name, a highlight and a hit status.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

public class MatchSpreadData {
    private String code;
    private MatchSpreadData.DataBean data;

    public String getCode() {
        return code;
    }

    public MatchSpreadData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String amount;
        private String buyStatus;
        private List<MatchSpreadData.DataBean.PlayTypeDetailBean> playTypeDetail;
        /**
         * These names are plain strings, separate from the typeName inside each
         * PlayTypeDetailBean; nothing in this class keeps the two lists in step.
         */
        private List<String> playTypeName;
        private String title;

        public String getAmount() {
            return amount;
        }

        public String getBuyStatus() {
            return buyStatus;
        }

        public List<MatchSpreadData.DataBean.PlayTypeDetailBean> getPlayTypeDetail() {
            return playTypeDetail;
        }

        public List<String> getPlayTypeName() {
            return playTypeName;
        }

        public String getTitle() {
            return title;
        }

        public static class PlayTypeDetailBean {
            private String typeName;
            private String expertNum;
            private List<MatchSpreadData.DataBean.PlayTypeDetailBean.DetailArrayBean> detailArray;
            private String showType;

            public String getTypeName() {
                return typeName;
            }

            public String getExpertNum() {
                return expertNum;
            }

            public List<MatchSpreadData.DataBean.PlayTypeDetailBean.DetailArrayBean> getDetailArray() {
                return detailArray;
            }

            public String getShowType() {
                return showType;
            }

            public static class DetailArrayBean {
                /**
                 * A string, so this class does no rounding or range check on it.
                 */
                private String percent;
                /**
                 * The only int in this reply: a missing key reads 0, and a non-numeric JSON value
                 * makes parsing fail rather than yield null.
                 */
                private int name;
                private String highlight;
                private String hitStatus;

                public String getPercent() {
                    return percent;
                }

                public int getName() {
                    return name;
                }

                public String getHighlight() {
                    return highlight;
                }

                public String getHitStatus() {
                    return hitStatus;
                }
            }
        }
    }
}
