/*
 * Holds one voice comment as plain state: private fields behind accessors that store and return
 * values with no checks, so every rule about them lives with the callers. The two booleans and two
 * ints are false and 0 until set.
 */
package com.sylevo.caibo.db;

/**
 * One voice comment of an expert's plan: who spoke, its length, likes and whether it is pinned.
 */
public class VoiceItemBean {
    /**
     * Kept as a string, so any amount it holds is not checked or converted here.
     */
    private String bouns;
    private String fileName;
    /**
     * False until setHavePraise runs; the class keeps no link between this flag and upcount, so
     * changing one leaves the other as it was.
     */
    private boolean havePraise;
    /**
     * False until setHavetop runs.
     */
    private boolean havetop;
    private String imgrank;
    private String imguserheadurl;
    private String issue;
    private String lastedittime;
    private String lotteryid;
    private String nickname;
    private String orderID;
    private String shortid;
    /**
     * A plain int that a caller replaces whole; there is no increment method, so a like is
     * recorded by reading, changing and setting it back.
     */
    private int upcount;
    private String voiceid;
    /**
     * An int length with no unit fixed by this class.
     */
    private int voicetime;

    public String getBouns() {
        return bouns;
    }

    public void setBouns(String bouns) {
        this.bouns = bouns;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public boolean isHavePraise() {
        return havePraise;
    }

    public void setHavePraise(boolean havePraise) {
        this.havePraise = havePraise;
    }

    public boolean isHavetop() {
        return havetop;
    }

    public void setHavetop(boolean havetop) {
        this.havetop = havetop;
    }

    public void setImgrank(String imgrank) {
        this.imgrank = imgrank;
    }

    public String getImguserheadurl() {
        return imguserheadurl;
    }

    public void setImguserheadurl(String imguserheadurl) {
        this.imguserheadurl = imguserheadurl;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getLastedittime() {
        return lastedittime;
    }

    public void setLastedittime(String lastedittime) {
        this.lastedittime = lastedittime;
    }

    public String getLotteryid() {
        return lotteryid;
    }

    public void setLotteryid(String lotteryid) {
        this.lotteryid = lotteryid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getShortid() {
        return shortid;
    }

    public void setShortid(String shortid) {
        this.shortid = shortid;
    }

    public int getUpcount() {
        return upcount;
    }

    public void setUpcount(int upcount) {
        this.upcount = upcount;
    }

    public String getVoiceid() {
        return voiceid;
    }

    public void setVoiceid(String voiceid) {
        this.voiceid = voiceid;
    }

    public int getVoicetime() {
        return voicetime;
    }

    public void setVoicetime(int voicetime) {
        this.voicetime = voicetime;
    }
}
