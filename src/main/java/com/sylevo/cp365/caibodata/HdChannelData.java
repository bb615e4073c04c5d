/*
 * Holds a channel list result as plain mutable fields: a code and message string, a list of
 * DataBean entries and a single DataBean2 object. Nothing here parses, validates or converts
 * anything. Each setter stores the value or reference it is given, and each getter hands it back
 * unchanged. On a new object every String and object field reads null and both boolean flags read
 * false until a caller sets them.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class HdChannelData {

    private String code;
    private String message;
    /**
     * The setter stores the caller's list reference and getData() returns that same reference.
     * Changes made to the returned list are therefore seen by every later getData() caller, and a
     * null list stays null.
     */
    private List<DataBean> data;
    /**
     * Kept apart from data: it holds one DataBean2 rather than a list, and setting either field
     * leaves the other untouched.
     */
    private DataBean2 data2;

    public DataBean2 getData2() {
        return data2;
    }

    public void setData2(DataBean2 data2) {
        this.data2 = data2;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Wraps a single String. A fresh instance returns null from getLiveSkipChannel() until
     * setLiveSkipChannel runs.
     */
    public static class DataBean2{
        private String liveSkipChannel;

        public String getLiveSkipChannel() {
            return liveSkipChannel;
        }

        public void setLiveSkipChannel(String liveSkipChannel) {
            this.liveSkipChannel = liveSkipChannel;
        }
    }

    /**
     * One entry of the data list. Every text value, including the colour and flag fields, is kept
     * as an unparsed String, so any caller that needs a number or colour must convert the value
     * and null-check it first.
     */
    public static class DataBean {

        private String check_status;
        /**
         * channal_params and channal_params2 are independent fields, and setting one leaves the
         * other unchanged. The spelling channal is used as it stands in both the fields and their
         * accessors.
         */
        private String channal_params;
        private String channal_params2;
        private String channel_id;
        private String channel_name;
        private String is_check;
        private String topicImageUrl1;
        private String topicImageUrl2;
        private String skip_url;
        private String live_id;
        private String showBottomLine;
        private String iconColor;
        private String noticeBarColorFlag;//公告字栏体颜色标识
        private String topicNameColorOn;//标签选中字体颜色
        private String topicNameColorOff;//标签非选中字体颜色
        private String lotteryClassCode;

        /**
         * isSelected and select are two independent flags, and both start false. setSelected
         * writes only isSelected, and setSelect writes only select.
         */
        private boolean isSelected;
        private boolean select;

        public String getChannal_params2() {
            return channal_params2;
        }

        public void setChannal_params2(String channal_params2) {
            this.channal_params2 = channal_params2;
        }

        public String getLotteryClassCode() {
            return lotteryClassCode;
        }

        public void setLotteryClassCode(String lotteryClassCode) {
            this.lotteryClassCode = lotteryClassCode;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * By bean naming this pair exposes the field isSelected as the property selected, while
         * isSelect and setSelect expose select. Calling the wrong pair reads or writes the other
         * flag.
         */
        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getNoticeBarColorFlag() {
            return noticeBarColorFlag;
        }

        public void setNoticeBarColorFlag(String noticeBarColorFlag) {
            this.noticeBarColorFlag = noticeBarColorFlag;
        }

        public String getTopicNameColorOn() {
            return topicNameColorOn;
        }

        public void setTopicNameColorOn(String topicNameColorOn) {
            this.topicNameColorOn = topicNameColorOn;
        }

        public String getTopicNameColorOff() {
            return topicNameColorOff;
        }

        public void setTopicNameColorOff(String topicNameColorOff) {
            this.topicNameColorOff = topicNameColorOff;
        }

        public String getIconColor() {
            return iconColor;
        }

        public void setIconColor(String iconColor) {
            this.iconColor = iconColor;
        }

        public String getShowBottomLine() {
            return showBottomLine;
        }

        public void setShowBottomLine(String showBottomLine) {
            this.showBottomLine = showBottomLine;
        }

        public String getCheck_status() {
            return check_status;
        }

        public void setCheck_status(String check_status) {
            this.check_status = check_status;
        }

        public String getChannal_params() {
            return channal_params;
        }

        public void setChannal_params(String channal_params) {
            this.channal_params = channal_params;
        }

        public String getChannel_id() {
            return channel_id;
        }

        public void setChannel_id(String channel_id) {
            this.channel_id = channel_id;
        }

        public String getChannel_name() {
            return channel_name;
        }

        public void setChannel_name(String channel_name) {
            this.channel_name = channel_name;
        }

        public String getIs_check() {
            return is_check;
        }

        public void setIs_check(String is_check) {
            this.is_check = is_check;
        }

        public String getTopicImageUrl1() {
            return topicImageUrl1;
        }

        public void setTopicImageUrl1(String topicImageUrl1) {
            this.topicImageUrl1 = topicImageUrl1;
        }

        public String getTopicImageUrl2() {
            return topicImageUrl2;
        }

        public void setTopicImageUrl2(String topicImageUrl2) {
            this.topicImageUrl2 = topicImageUrl2;
        }

        public String getSkip_url() {
            return skip_url;
        }

        public void setSkip_url(String skip_url) {
            this.skip_url = skip_url;
        }

        public String getLive_id() {
            return live_id;
        }

        public void setLive_id(String live_id) {
            this.live_id = live_id;
        }
    }
}
