/*
 * Holds a status code, message and time string beside a DataBean payload. The payload has three
 * parts: a PrivilegeMapBean with a title and a list of privilege entries, a UserVipMsgBean with a
 * note and status, and a list of VipListBean offers. Every class is a mutable holder with plain
 * getters and setters and no validation or defaults. Object fields read null until set, and the
 * two boolean fields on each offer read false. PrivilegeListBean is also used as the element type
 * of VipAiMatchData's privilege list, so its fields are shared by both response types.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

public class VipAiMsgData {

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

    /**
     * Each of the three parts is set on its own and may be null. Code reading the offers should
     * check getVipList() before iterating it.
     */
    public static class DataBean {

        private PrivilegeMapBean privilegeMap;
        private UserVipMsgBean userVipMsg;
        /**
         * The list is stored and returned by reference. A caller that changes an offer in place,
         * for example through setSelected(), changes the object held here.
         */
        private List<VipListBean> vipList;

        public PrivilegeMapBean getPrivilegeMap() {
            return privilegeMap;
        }

        public UserVipMsgBean getUserVipMsg() {
            return userVipMsg;
        }

        public List<VipListBean> getVipList() {
            return vipList;
        }

        public void setPrivilegeMap(PrivilegeMapBean privilegeMap) {
            this.privilegeMap = privilegeMap;
        }

        public void setUserVipMsg(UserVipMsgBean userVipMsg) {
            this.userVipMsg = userVipMsg;
        }

        public void setVipList(List<VipListBean> vipList) {
            this.vipList = vipList;
        }

        public static class PrivilegeMapBean {

            private String title;
            private List<PrivilegeListBean> privilegeList;

            public String getTitle() {
                return title;
            }

            public List<PrivilegeListBean> getPrivilegeList() {
                return privilegeList;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setPrivilegeList(List<PrivilegeListBean> privilegeList) {
                this.privilegeList = privilegeList;
            }

            /**
             * One privilege entry with a title, a subtitle, free-state text and three image URLs.
             * imageUrlMatchDetail and imageUrlMatchDetail1 are separate values with no link
             * between them in this code. VipAiMatchData reuses this class by its full nested name,
             * so moving or renaming it breaks that class too.
             */
            public static class PrivilegeListBean {

                private String freeContent;
                private String imageUrlMatchDetail;
                private String imageUrlMatchDetail1;
                private String imageUrlVipCenter;
                private String subTitle;
                private String title;

                public String getFreeContent() {
                    return freeContent;
                }

                public String getImageUrlMatchDetail() {
                    return imageUrlMatchDetail;
                }

                public String getImageUrlMatchDetail1() {
                    return imageUrlMatchDetail1;
                }

                public String getImageUrlVipCenter() {
                    return imageUrlVipCenter;
                }

                public String getSubTitle() {
                    return subTitle;
                }

                public String getTitle() {
                    return title;
                }

                public void setFreeContent(String freeContent) {
                    this.freeContent = freeContent;
                }

                public void setImageUrlMatchDetail(String imageUrlMatchDetail) {
                    this.imageUrlMatchDetail = imageUrlMatchDetail;
                }

                public void setImageUrlMatchDetail1(String imageUrlMatchDetail1) {
                    this.imageUrlMatchDetail1 = imageUrlMatchDetail1;
                }

                public void setImageUrlVipCenter(String imageUrlVipCenter) {
                    this.imageUrlVipCenter = imageUrlVipCenter;
                }

                public void setSubTitle(String subTitle) {
                    this.subTitle = subTitle;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }

        /**
         * Carries only a note and a status String. Any meaning given to particular status values
         * lives in the code that reads it.
         */
        public static class UserVipMsgBean {

            private String noteMsg;
            private String vipStatus;

            public String getNoteMsg() {
                return noteMsg;
            }

            public String getVipStatus() {
                return vipStatus;
            }

            public void setNoteMsg(String noteMsg) {
                this.noteMsg = noteMsg;
            }

            public void setVipStatus(String vipStatus) {
                this.vipStatus = vipStatus;
            }
        }

        /**
         * One offer entry. Most values are Strings, including amount and hour, which must be
         * parsed before any arithmetic. The two primitive booleans take false when they are never
         * set.
         */
        public static class VipListBean {

            private String activityMsg;
            private String amount;
            private String goodsId;
            private String hour;
            private String remark;
            /**
             * Mutable selection state on the entry itself. Nothing here keeps only one entry
             * selected, so a caller that marks a new entry must clear the others itself.
             */
            private boolean selected;
            private String timeType;
            private String title;
            private String type;
            /**
             * A primitive boolean, so a missing value cannot be told apart from false. The getter
             * follows the isX form, isAutoPay().
             */
            private boolean autoPay;

            public String getActivityMsg() {
                return activityMsg;
            }

            public String getAmount() {
                return amount;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getHour() {
                return hour;
            }

            public String getRemark() {
                return remark;
            }

            public String getTimeType() {
                return timeType;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public boolean isAutoPay() {
                return autoPay;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setActivityMsg(String activityMsg) {
                this.activityMsg = activityMsg;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setAutoPay(boolean autoPay) {
                this.autoPay = autoPay;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public void setHour(String hour) {
                this.hour = hour;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public void setTimeType(String timeType) {
                this.timeType = timeType;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
