/*
 * Holds a nested, response-shaped record as plain mutable objects with no logic. The outer object
 * carries code, time and msg next to one DataBean. That DataBean carries page text, one VipMsgBean
 * and a list of PrivilegeListBean entries, and each entry can hold its own list of
 * SubPrivilegeListBean entries. Every getter returns what was last set, so unset object fields
 * read as null and unset int or boolean fields read as 0 or false. Setters store the passed
 * reference as is, so a list set here stays shared with the caller, and nothing is synchronized.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

/**
 * Top of the tree: code, time and msg are all text, so a caller checking a status code or reading
 * a time compares or parses strings and must allow for null.
 */
public class VipPrivilegesData {

    /**
     * Stays null until set, and no accessor creates a default, so a reader must check it before
     * reaching vipMsg or privilegeList.
     */
    private DataBean data;
    private String code;
    private String time;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so an instance can be built, held or passed on without any enclosing
     * VipPrivilegesData.
     */
    public static class DataBean {

        private String topTitle;
        private String upYearMsg;
        private VipMsgBean vipMsg;
        /**
         * The element type is the sibling PrivilegeListBean, which is declared at the outer level
         * and not inside DataBean. The list may be null or empty, and getPrivilegeList hands back
         * the stored reference itself.
         */
        private List<PrivilegeListBean> privilegeList;

        public String getTopTitle() {
            return topTitle;
        }

        public void setTopTitle(String topTitle) {
            this.topTitle = topTitle;
        }

        public String getUpYearMsg() {
            return upYearMsg;
        }

        public void setUpYearMsg(String upYearMsg) {
            this.upYearMsg = upYearMsg;
        }

        public List<PrivilegeListBean> getPrivilegeList() {
            return privilegeList;
        }

        public void setPrivilegeList(List<PrivilegeListBean> privilegeList) {
            this.privilegeList = privilegeList;
        }

        public VipMsgBean getVipMsg() {
            return vipMsg;
        }

        public void setVipMsg(VipMsgBean vipMsg) {
            this.vipMsg = vipMsg;
        }

        public static class VipMsgBean {

            /**
             * Kept as text with no parsing, so comparing it with a clock means the caller must
             * know its format and parse it.
             */
            private String expireTime;
            /**
             * Primitive, so a value that was never set cannot be told apart from an explicit
             * false.
             */
            private boolean isAutoPay;
            /**
             * vipStatus and vipType are bare ints with no constants or range checks defined here,
             * and an unset value reads as 0.
             */
            private int vipStatus;
            private int vipType;

            public String getExpireTime() {
                return expireTime;
            }

            public void setExpireTime(String expireTime) {
                this.expireTime = expireTime;
            }

            public boolean getIsAutoPay() {
                return isAutoPay;
            }

            public void setIsAutoPay(boolean isAutoPay) {
                this.isAutoPay = isAutoPay;
            }

            public int getVipStatus() {
                return vipStatus;
            }

            public void setVipStatus(int vipStatus) {
                this.vipStatus = vipStatus;
            }

            public int getVipType() {
                return vipType;
            }

            public void setVipType(int vipType) {
                this.vipType = vipType;
            }
        }
    }

    /**
     * One entry of DataBean.privilegeList. Every field except id and subPrivilegeList is a String,
     * so each flag, size and link here is read as text.
     */
    public static class PrivilegeListBean {

        /***
         * 子模块展示样式
         */
        private String showType;

        /***
         * 跳转的Type
         */
        private String btnJumpType;
        /***
         * 背景图片
         */
        private String bgImage;
        private String buttonText;
        private String headTitle;
        /** "1" opens the link with a title bar showing headTitle. */
        private String needHead;
        /**
         * Like newFlag and needHead, this flag is held as a String and is never turned into a
         * boolean here, so a check on it is a string comparison.
         */
        private String hiddenCouponFlag;
        /**
         * This id is an int here but a String in SubPrivilegeListBean, so the two ids cannot be
         * compared without a conversion.
         */
        private int id;
        /***
         * 主标题的角标
         */
        private String titleMark;
        /***
         * 背景图片的宽度
         */
        private String imgWidth;
        /***
         * 背景图片的高度
         */
        private String imgHeight;
        /***
         * 主标题
         */
        private String title;
        private String subTitle1;
        private String subTitle2;
        /**
         * Stored exactly as given, with no format check on set or get.
         */
        private String linkUrl;

        /***
         * 新模块header Flag
         */
        private String newFlag;

        public String getBgImage() {
            return bgImage;
        }

        public void setBgImage(String bgImage) {
            this.bgImage = bgImage;
        }

        public String getBtnJumpType() {
            return btnJumpType;
        }

        public void setBtnJumpType(String btnJumpType) {
            this.btnJumpType = btnJumpType;
        }

        public String getShowType() {
            return showType;
        }

        public void setShowType(String showType) {
            this.showType = showType;
        }

        /**
         * A field like the others even though it sits among the methods. It may be null when an
         * entry has no children.
         */
        private List<SubPrivilegeListBean> subPrivilegeList;

        /**
         * Width and height come as text. A layout needing an aspect ratio must parse both, so
         * "750" and "300" give 750 / 300 = 2.5. It must also handle null or non-numeric values,
         * which Integer.parseInt rejects with a NumberFormatException.
         */
        public String getImgWidth() {
            return imgWidth;
        }

        public void setImgWidth(String imgWidth) {
            this.imgWidth = imgWidth;
        }

        public String getImgHeight() {
            return imgHeight;
        }

        public void setImgHeight(String imgHeight) {
            this.imgHeight = imgHeight;
        }

        public String getSubTitle1() {
            return subTitle1;
        }

        public void setSubTitle1(String subTitle1) {
            this.subTitle1 = subTitle1;
        }

        public String getSubTitle2() {
            return subTitle2;
        }

        public void setSubTitle2(String subTitle2) {
            this.subTitle2 = subTitle2;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getButtonText() {
            return buttonText;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        public String getHeadTitle() {
            return headTitle;
        }

        /**
         * needHead has a getter but no setter in this class, so its value can only come from code
         * inside VipPrivilegesData or from reflection; otherwise it stays null.
         */
        public String getNeedHead() {
            return needHead;
        }

        public void setHeadTitle(String headTitle) {
            this.headTitle = headTitle;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public List<SubPrivilegeListBean> getSubPrivilegeList() {
            return subPrivilegeList;
        }

        public String getNewFlag() {
            return newFlag;
        }

        public void setNewFlag(String newFlag) {
            this.newFlag = newFlag;
        }

        public void setSubPrivilegeList(List<SubPrivilegeListBean> subPrivilegeList) {
            this.subPrivilegeList = subPrivilegeList;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitleMark() {
            return titleMark;
        }

        public void setTitleMark(String titleMark) {
            this.titleMark = titleMark;
        }

        public String getHiddenCouponFlag() {
            return hiddenCouponFlag;
        }

        public void setHiddenCouponFlag(String hiddenCouponFlag) {
            this.hiddenCouponFlag = hiddenCouponFlag;
        }
    }

    /**
     * One child of PrivilegeListBean.subPrivilegeList. Every field, id included, is a String, so
     * amounts such as hb_minusMoney or hb_limitMoney must be parsed before any arithmetic. A
     * missing amount reads as null, not 0.
     */
    public static class SubPrivilegeListBean {

        /**
         * Eleven fields share the hb_ prefix; the other three are id, image and title.
         */
        private String hb_introduce;
        private String hb_introduceDetail;
        /**
         * hb_isFree and hb_status are text rather than boolean or int, so any test on them is a
         * string comparison.
         */
        private String hb_isFree;
        private String hb_limitMoney;
        private String hb_minusMoney;
        private String hb_name;
        private String hb_showMoney;
        private String hb_status;
        private String hb_subType;
        private String hb_title;
        private String hb_type;
        private String id;
        private String image;
        private String title;

        public String getHb_introduce() {
            return hb_introduce;
        }

        public void setHb_introduce(String hb_introduce) {
            this.hb_introduce = hb_introduce;
        }

        public String getHb_introduceDetail() {
            return hb_introduceDetail;
        }

        public void setHb_introduceDetail(String hb_introduceDetail) {
            this.hb_introduceDetail = hb_introduceDetail;
        }

        public String getHb_isFree() {
            return hb_isFree;
        }

        public void setHb_isFree(String hb_isFree) {
            this.hb_isFree = hb_isFree;
        }

        public String getHb_limitMoney() {
            return hb_limitMoney;
        }

        public void setHb_limitMoney(String hb_limitMoney) {
            this.hb_limitMoney = hb_limitMoney;
        }

        public String getHb_minusMoney() {
            return hb_minusMoney;
        }

        public void setHb_minusMoney(String hb_minusMoney) {
            this.hb_minusMoney = hb_minusMoney;
        }

        public String getHb_name() {
            return hb_name;
        }

        public void setHb_name(String hb_name) {
            this.hb_name = hb_name;
        }

        public String getHb_showMoney() {
            return hb_showMoney;
        }

        public void setHb_showMoney(String hb_showMoney) {
            this.hb_showMoney = hb_showMoney;
        }

        public String getHb_status() {
            return hb_status;
        }

        public void setHb_status(String hb_status) {
            this.hb_status = hb_status;
        }

        public String getHb_subType() {
            return hb_subType;
        }

        public void setHb_subType(String hb_subType) {
            this.hb_subType = hb_subType;
        }

        public String getHb_title() {
            return hb_title;
        }

        public void setHb_title(String hb_title) {
            this.hb_title = hb_title;
        }

        public String getHb_type() {
            return hb_type;
        }

        public void setHb_type(String hb_type) {
            this.hb_type = hb_type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
