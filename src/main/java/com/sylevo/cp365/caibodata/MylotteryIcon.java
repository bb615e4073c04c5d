package com.sylevo.cp365.caibodata;

/**
 * Holds a single string, piao, that no setter or constructor assigns.
 */
public class MylotteryIcon {
    private String piao;

    public String getPiao() {
        return piao;
    }
}
