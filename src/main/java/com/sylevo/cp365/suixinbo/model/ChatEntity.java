/*
 * Holds one chat line as plain values: sender names, an id and a name colour, text and its colour,
 * an int type, a status, gift fields and two lists of images with their sizes. Every getter
 * returns the stored field itself and every setter stores the given reference, so lists handed in
 * or out are shared with the caller, not copied. Nothing is checked or converted; fields left
 * unset stay null, and type stays 0.
 */
package com.sylevo.cp365.suixinbo.model;

import java.util.List;

/**
 * One line of the live-room chat list: who sent it, what it says and how it is drawn.
 */
public class ChatEntity {

    /**
     * An image of a chat line or a badge of its sender, with its size as sent by the server.
     */
    public static class ChatImg {
        private String url;
        /**
         * Width and height stay as the text they were given; anything drawing the image has to
         * parse them and deal with non-numeric text itself.
         */
        private String width;
        private String height;

        /**
         * The three values are fixed here, since ChatImg has no setters.
         */
        public ChatImg(String url, String width, String height) {
            this.url = url;
            this.width = width;
            this.height = height;
        }

        public String getUrl() {
            return url;
        }

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }
    }

    private String senderName;
    private String sendUserName;
    private String grpSendId;
    private String grpSendNameColor;
    private String content;
    private String contentColor;
    /**
     * The only non-text field apart from the lists; its values are not interpreted anywhere in
     * this class.
     */
    private int type;
    private String status;
    private String sendUserExpertStatus;
    private String num;
    private String unit;
    private String giftUrl;
    private String giftName;
    private List<ChatImg> userImgList;
    private List<ChatImg> chatImgList;

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public String getGrpSendId() {
        return grpSendId;
    }

    public void setGrpSendId(String grpSendId) {
        this.grpSendId = grpSendId;
    }

    public String getGrpSendNameColor() {
        return grpSendNameColor;
    }

    public void setGrpSendNameColor(String grpSendNameColor) {
        this.grpSendNameColor = grpSendNameColor;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentColor() {
        return contentColor;
    }

    public void setContentColor(String contentColor) {
        this.contentColor = contentColor;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSendUserExpertStatus() {
        return sendUserExpertStatus;
    }

    public void setSendUserExpertStatus(String sendUserExpertStatus) {
        this.sendUserExpertStatus = sendUserExpertStatus;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    /**
     * Returns the list itself, so edits through it change this entity; it is null until
     * setUserImgList is called.
     */
    public List<ChatImg> getUserImgList() {
        return userImgList;
    }

    public void setUserImgList(List<ChatImg> userImgList) {
        this.userImgList = userImgList;
    }

    /**
     * Same for chat images: the stored list is returned, null until setChatImgList is called.
     */
    public List<ChatImg> getChatImgList() {
        return chatImgList;
    }

    public void setChatImgList(List<ChatImg> chatImgList) {
        this.chatImgList = chatImgList;
    }
}
