/*
 * One ball entry of a missing-number chart, filled through setters.
 * DataMissionBall.getEveryWeiMissionByKey keeps the entries whose weiShu matches, keys them by num
 * and reports missionCount as text.
 */
package com.sylevo.caibo.db;

public class DataMissionItemBall {
    private String dxds;
    private int missionCount;
    private String num;
    private int statue;
    private String weiShu;

    public void setdxds(String dxds) {
        this.dxds = dxds;
    }

    public int getMissionCount() {
        return missionCount;
    }

    public void setMissionCount(int missionCount) {
        this.missionCount = missionCount;
    }

    public String getNum() {
        return num;
    }

    /**
     * num must be non-null and parse as an integer once trimmed, or getEveryWeiMissionByKey
     * throws.
     */
    public void setNum(String num) {
        this.num = num;
    }

    public int getStatue() {
        return statue;
    }

    public void setStatue(int statue) {
        this.statue = statue;
    }

    public String getWeiShu() {
        return weiShu;
    }

    public void setWeiShu(String weiShu) {
        this.weiShu = weiShu;
    }
}
