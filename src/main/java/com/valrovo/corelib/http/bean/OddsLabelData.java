/*
 * Holds a response whose data object combines display texts, several VIP-related strings, a
 * seven-day summary and a list of labels. Each label carries hit figures, an optional hit-content
 * pair and a list of issue entries. Only the innermost issue entry implements Parcelable, so issue
 * entries can be written to an Android Parcel and rebuilt. The outer beans cannot be parcelled
 * directly. Everything else is plain field storage with no validation or derived values.
 */
package com.valrovo.corelib.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Description：甜心标签的data<br>
 */
public class OddsLabelData {

    /**
     * Envelope values stay as text and are null until set.
     */
    private String code;
    private DataBean data;
    private String msg;
    private String time;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public static class DataBean {

        private String activityMsg;
        private String content;
        private String content2;
        /**
         * May be null when never set, so callers check it before reading its counts.
         */
        private SevenDayBean sevenDay;
        private String title;
        private String vipLookCo;
        /**
         * The VIP fields are all Strings, so any status or type check is a string comparison in
         * the caller, and unset values are null.
         */
        private String vipLookStatus;
        private String vipMessage;
        private String vipStatus;
        private String vipType;
        /**
         * Stored and returned by reference, so callers share the list with this bean.
         */
        private List<LabelListBean> labelList;

        public String getActivityMsg() {
            return activityMsg;
        }

        public String getContent() {
            return content;
        }

        public String getContent2() {
            return content2;
        }

        public SevenDayBean getSevenDay() {
            return sevenDay;
        }

        public String getTitle() {
            return title;
        }

        public String getVipLookCo() {
            return vipLookCo;
        }

        public String getVipLookStatus() {
            return vipLookStatus;
        }

        public String getVipMessage() {
            return vipMessage;
        }

        public String getVipStatus() {
            return vipStatus;
        }

        public String getVipType() {
            return vipType;
        }

        public List<LabelListBean> getLabelList() {
            return labelList;
        }

        public void setActivityMsg(String activityMsg) {
            this.activityMsg = activityMsg;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContent2(String content2) {
            this.content2 = content2;
        }

        public void setSevenDay(SevenDayBean sevenDay) {
            this.sevenDay = sevenDay;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVipLookCo(String vipLookCo) {
            this.vipLookCo = vipLookCo;
        }

        public void setVipLookStatus(String vipLookStatus) {
            this.vipLookStatus = vipLookStatus;
        }

        public void setVipMessage(String vipMessage) {
            this.vipMessage = vipMessage;
        }

        public void setVipStatus(String vipStatus) {
            this.vipStatus = vipStatus;
        }

        public void setVipType(String vipType) {
            this.vipType = vipType;
        }

        public void setLabelList(List<LabelListBean> labelList) {
            this.labelList = labelList;
        }

        /**
         * hitCo and total are ints and default to 0 when unset, while hitRatio is a separate
         * String that nothing here computes from them. For example, setting hitCo 3 and total 4
         * leaves hitRatio at whatever was stored. A caller dividing hitCo by total has to guard
         * against total being 0, which is also its unset value, since int division by zero throws.
         */
        public static class SevenDayBean {

            private int hitCo;
            private String hitRatio;
            private int total;

            public int getHitCo() {
                return hitCo;
            }

            public String getHitRatio() {
                return hitRatio;
            }

            public int getTotal() {
                return total;
            }

            public void setHitCo(int hitCo) {
                this.hitCo = hitCo;
            }

            public void setHitRatio(String hitRatio) {
                this.hitRatio = hitRatio;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }

        /**
         * Reached only through LabelListBean.hitContent; its two strings are independent of each
         * other.
         */
        public static class HitContentBean {

            private String content;
            private String contentView;

            public String getContent() {
                return content;
            }

            public String getContentView() {
                return contentView;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setContentView(String contentView) {
                this.contentView = contentView;
            }
        }

        /**
         * One label. Its hitRatio is independent of the one in SevenDayBean. The class is not
         * Parcelable itself, so only its issue entries can travel in a Parcel.
         */
        public static class LabelListBean {

            /**
             * Text, not boolean, so the caller decides which values count as checked.
             */
            private String check;
            private String hitCoMsg;
            private HitContentBean hitContent;
            private String hitRatio;
            private String hitRatioMsg;
            private String labelName;
            private String labelType;
            private List<IssueListBean> issueList;

            public String getCheck() {
                return check;
            }

            public String getHitCoMsg() {
                return hitCoMsg;
            }

            public HitContentBean getHitContent() {
                return hitContent;
            }

            public String getHitRatio() {
                return hitRatio;
            }

            public String getHitRatioMsg() {
                return hitRatioMsg;
            }

            public String getLabelName() {
                return labelName;
            }

            public String getLabelType() {
                return labelType;
            }

            public List<IssueListBean> getIssueList() {
                return issueList;
            }

            public void setCheck(String check) {
                this.check = check;
            }

            public void setHitCoMsg(String hitCoMsg) {
                this.hitCoMsg = hitCoMsg;
            }

            public void setHitContent(HitContentBean hitContent) {
                this.hitContent = hitContent;
            }

            public void setHitRatio(String hitRatio) {
                this.hitRatio = hitRatio;
            }

            public void setHitRatioMsg(String hitRatioMsg) {
                this.hitRatioMsg = hitRatioMsg;
            }

            public void setLabelName(String labelName) {
                this.labelName = labelName;
            }

            public void setLabelType(String labelType) {
                this.labelType = labelType;
            }

            public void setIssueList(List<IssueListBean> issueList) {
                this.issueList = issueList;
            }

            /**
             * One issue entry, and the only Parcelable type here. Its only constructor takes a
             * Parcel, so instances come from that constructor or from CREATOR.
             */
            public static class IssueListBean implements Parcelable {
                private String name;
                private String state;
                private String value;

                public String getName() {
                    return name;
                }

                public String getState() {
                    return state;
                }

                public String getValue() {
                    return value;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                @Override
                public int describeContents() {
                    // Zero declares that the written contents include no file descriptors.
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // The write order name, state, value must match the read order in the
                    // constructor; swapping two writes would load one field's text into another.
                    dest.writeString(this.name);
                    dest.writeString(this.state);
                    dest.writeString(this.value);
                }

                /**
                 * Reads back in the same order as writeToParcel. A null String written there comes
                 * back as null here.
                 */
                protected IssueListBean(Parcel in) {
                    this.name = in.readString();
                    this.state = in.readString();
                    this.value = in.readString();
                }

                /**
                 * Android finds this by its exact public static final name CREATOR when
                 * unparcelling, so renaming or making it non-static stops reading entries from a
                 * Parcel.
                 */
                public static final Parcelable.Creator<IssueListBean> CREATOR = new Parcelable.Creator<IssueListBean>() {
                    @Override
                    public IssueListBean createFromParcel(Parcel source) {
                        return new IssueListBean(source);
                    }

                    @Override
                    public IssueListBean[] newArray(int size) {
                        // The new array holds only nulls; the caller fills it.
                        return new IssueListBean[size];
                    }
                };
            }
        }
    }
}
