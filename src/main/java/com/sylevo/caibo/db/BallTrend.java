/*
 * Stores one issue's trend data as pairs of raw text and parsed int arrays, plus several text-only
 * values and a shared string map. Each pair is filled in two steps: a setter stores the text, then
 * a matching no-argument method parses whatever text is held at that moment into the array.
 * Calling the parse method first, or on text never set, yields an empty array rather than an
 * error. Changing the text later leaves the old array in place until the parse method runs again.
 * All parsing goes through toNumbers.
 */
package com.sylevo.caibo.db;

import java.util.HashMap;

/**
 * The trend chart figures of one issue. Each figure comes as a comma-separated string and is then
 * turned into numbers for the chart; a part that is not a number counts as 0.
 */
public class BallTrend {
    private String issu;
    private String trendStr;
    /**
     * Null until setToTrendArray runs. After that it is never null, because toNumbers returns an
     * empty array for missing text.
     */
    private int[] trendArray;
    private String sscOneTrendStr;
    private int[] sscOneTrendArray;
    private String sscTwoTrendStr;
    private int[] sscTwoTrendArray;
    private String sscThreeTrendStr;
    private int[] sscThreeTrendArray;
    private String sscFourTrendStr;
    private int[] sscFourTrendArray;
    private String sscFiveTrendStr;
    private int[] sscFiveTrendArray;
    private String daLeTouQianTrendStr;
    private int[] daLeTouQianTrendArray;
    private String daLeTouHouTrendStr;
    private int[] daLeTouHouTrendArray;
    private String happy10FirstTrendStr;
    private int[] happy10FirstTrendArray;
    private String happy10SecondTrendStr;
    private int[] happy10SecondTrendArray;
    private String happy10ThirdTrendStr;
    private int[] happy10ThirdTrendArray;
    private String d3DOneTrendStr;
    private int[] d3DOneTrendArray;
    private String d3DTwoTrendStr;
    private int[] d3DTwoTrendArray;
    private String d3DThreeTrendStr;
    private int[] d3DThreeTrendArray;
    private String d3DHeZhiTrendStr;
    private int[] d3DHeZhiTrendArray;
    /**
     * Parsed by kuai3SetToTrendHezhiArray, not by kuai3SetToTrendArray, which reads trendStr
     * instead.
     */
    private String kuaisanHezhiStr;
    private int[] kuaisanHezhiArray;
    private String sscErXingZuXuanStr;
    private String kaijiangStr;
    private String kuaisanAddValueStr;
    private String kuaisanErBuTongStr;
    private String kuaisanSameAndDeferentStr;
    private String kuaisanSameNumberStr;
    private String kuaisanSanLianHaoStr;
    private String kuaisanThreeNextStr;
    private String kuaisanThreeSameSingleStr;
    private String kuaisanThreeSameStr;
    private String kuaisanTwoSameAllStr;
    private String kuaisanTwoSameSingleStr;
    private int[] kuaisanTrendArray;
    /**
     * Created once and never replaced. The getter hands out this same instance, so entries added
     * by any caller are seen by every other holder of the object.
     */
    private final HashMap<String, String> map_loadproject = new HashMap<String, String>();

    public void setIssu(String issu) {
        this.issu = issu;
    }

    public HashMap<String, String> getMap_loadproject() {
        return map_loadproject;
    }

    public void setTrendStr(String trendStr) {
        this.trendStr = trendStr;
    }

    /**
     * Replaces any earlier array with a fresh parse of trendStr, so a second call after
     * setTrendStr picks up the new text.
     */
    public void setToTrendArray() {
        trendArray = toNumbers(trendStr);
    }

    public void setSscOneTrendStr(String sscOneTrendStr) {
        this.sscOneTrendStr = sscOneTrendStr;
    }

    /**
     * Same two-step rule: setSscOneTrendStr must come first, or the array is built from null and
     * ends up empty.
     */
    public void setSscOneTrendArray() {
        sscOneTrendArray = toNumbers(sscOneTrendStr);
    }

    public void setSscTwoTrendStr(String sscTwoTrendStr) {
        this.sscTwoTrendStr = sscTwoTrendStr;
    }

    public void setSscTwoTrendArray() {
        sscTwoTrendArray = toNumbers(sscTwoTrendStr);
    }

    public void setSscThreeTrendStr(String sscThreeTrendStr) {
        this.sscThreeTrendStr = sscThreeTrendStr;
    }

    public void setSscThreeTrendArray() {
        sscThreeTrendArray = toNumbers(sscThreeTrendStr);
    }

    public void setSscFourTrendStr(String sscFourTrendStr) {
        this.sscFourTrendStr = sscFourTrendStr;
    }

    public void setSscFourTrendArray() {
        sscFourTrendArray = toNumbers(sscFourTrendStr);
    }

    public void setSscFiveTrendStr(String sscFiveTrendStr) {
        this.sscFiveTrendStr = sscFiveTrendStr;
    }

    public void setSscFiveTrendArray() {
        sscFiveTrendArray = toNumbers(sscFiveTrendStr);
    }

    public void setDaLeTouQianTrendStr(String daLeTouQianTrendStr) {
        this.daLeTouQianTrendStr = daLeTouQianTrendStr;
    }

    /**
     * Reads daLeTouQianTrendStr. With no text set, the array is empty, with length 0.
     */
    public void setToDaletouQianTrendArray() {
        daLeTouQianTrendArray = toNumbers(daLeTouQianTrendStr);
    }

    public void setDaLeTouHouTrendStr(String daLeTouHouTrendStr) {
        this.daLeTouHouTrendStr = daLeTouHouTrendStr;
    }

    public void setToDaletouHouTrendArray() {
        daLeTouHouTrendArray = toNumbers(daLeTouHouTrendStr);
    }

    public void setHappy10FirstTrendStr(String happy10FirstTrendStr) {
        this.happy10FirstTrendStr = happy10FirstTrendStr;
    }

    /**
     * Parses happy10FirstTrendStr as it stands now, and a null string gives an empty array.
     */
    public void setHappy10FirstTrendArr() {
        happy10FirstTrendArray = toNumbers(happy10FirstTrendStr);
    }

    public void setHappy10SecondTrendStr(String happy10SecondTrendStr) {
        this.happy10SecondTrendStr = happy10SecondTrendStr;
    }

    public void setHappy10SecondTrendArr() {
        happy10SecondTrendArray = toNumbers(happy10SecondTrendStr);
    }

    public void setHappy10ThirdTrendStr(String happy10ThirdTrendStr) {
        this.happy10ThirdTrendStr = happy10ThirdTrendStr;
    }

    public void setHappy10ThirdTrendArr() {
        happy10ThirdTrendArray = toNumbers(happy10ThirdTrendStr);
    }

    public void set3DOneTrendStr(String d3DOneTrendStr) {
        this.d3DOneTrendStr = d3DOneTrendStr;
    }

    public void set3DOneTrendArr() {
        d3DOneTrendArray = toNumbers(d3DOneTrendStr);
    }

    public void set3DTwoTrendStr(String d3DTwoTrendStr) {
        this.d3DTwoTrendStr = d3DTwoTrendStr;
    }

    public void set3DTwoTrendArr() {
        d3DTwoTrendArray = toNumbers(d3DTwoTrendStr);
    }

    public void set3DThreeTrendStr(String d3DThreeTrendStr) {
        this.d3DThreeTrendStr = d3DThreeTrendStr;
    }

    /**
     * Uses d3DThreeTrendStr, so set3DThreeTrendStr must run first for the array to hold values.
     */
    public void set3DThreeTrendArr() {
        d3DThreeTrendArray = toNumbers(d3DThreeTrendStr);
    }

    public void set3DHeZhiTrendStr(String d3DHeZhiTrendStr) {
        this.d3DHeZhiTrendStr = d3DHeZhiTrendStr;
    }

    public void set3DHeZhiTrendArr() {
        d3DHeZhiTrendArray = toNumbers(d3DHeZhiTrendStr);
    }

    public void setKuaisanHezhiStr(String kuaisanHezhiStr) {
        this.kuaisanHezhiStr = kuaisanHezhiStr;
    }

    /**
     * Turns kuaisanHezhiStr into kuaisanHezhiArray, so a value such as "4,x" gives [4, 0].
     */
    public void kuai3SetToTrendHezhiArray() {
        kuaisanHezhiArray = toNumbers(kuaisanHezhiStr);
    }

    public void setSscErXingZuXuanStr(String sscErXingZuXuanStr) {
        this.sscErXingZuXuanStr = sscErXingZuXuanStr;
    }

    public void setKaijiangStr(String kaijiangStr) {
        this.kaijiangStr = kaijiangStr;
    }

    public void setKuaisanAddValueStr(String kuaisanAddValueStr) {
        this.kuaisanAddValueStr = kuaisanAddValueStr;
    }

    public void setKuaisanErBuTongStr(String kuaisanErBuTongStr) {
        this.kuaisanErBuTongStr = kuaisanErBuTongStr;
    }

    public void setKuaisanSameAndDeferentStr(String kuaisanSameAndDeferentStr) {
        this.kuaisanSameAndDeferentStr = kuaisanSameAndDeferentStr;
    }

    public void setKuaisanSameNumberStr(String kuaisanSameNumberStr) {
        this.kuaisanSameNumberStr = kuaisanSameNumberStr;
    }

    public void setKuaisanSanLianHaoStr(String kuaisanSanLianHaoStr) {
        this.kuaisanSanLianHaoStr = kuaisanSanLianHaoStr;
    }

    public void setKuaisanThreeNextStr(String kuaisanThreeNextStr) {
        this.kuaisanThreeNextStr = kuaisanThreeNextStr;
    }

    public void setKuaisanThreeSameSingleStr(String kuaisanThreeSameSingleStr) {
        this.kuaisanThreeSameSingleStr = kuaisanThreeSameSingleStr;
    }

    public void setKuaisanThreeSameStr(String kuaisanThreeSameStr) {
        this.kuaisanThreeSameStr = kuaisanThreeSameStr;
    }

    public void setKuaisanTwoSameAllStr(String kuaisanTwoSameAllStr) {
        this.kuaisanTwoSameAllStr = kuaisanTwoSameAllStr;
    }

    public void setKuaisanTwoSameSingleStr(String kuaisanTwoSameSingleStr) {
        this.kuaisanTwoSameSingleStr = kuaisanTwoSameSingleStr;
    }

    /**
     * The quick-three chart uses the same draw numbers as the plain trend.
     */
    public void kuai3SetToTrendArray() {
        // Builds a new array separate from trendArray, so changing one array's elements leaves the
        // other alone. setKuaisanHezhiStr has no effect on it.
        kuaisanTrendArray = toNumbers(trendStr);
    }

    private static int[] toNumbers(String text) {
        // Null, empty and whitespace-only text all give a zero-length array, so callers can loop
        // over the result without a null check.
        if (text == null || text.trim().length() == 0) {
            return new int[0];
        }
        // split drops trailing empty parts but keeps inner and leading ones: "3, 7,x,,12" gives
        // five parts, while "1,2," gives two.
        String[] parts = text.split(",");
        int[] numbers = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            try {
                // trim lets spaces around a number pass, so " 7" becomes 7. Signs are accepted, so
                // "-3" stays -3.
                numbers[i] = Integer.parseInt(parts[i].trim());
            } catch (NumberFormatException e) {
                // Letters, empty parts and values beyond int range all land here: "3, 7,x,,12"
                // becomes [3, 7, 0, 0, 12], and "99999999999" becomes 0.
                numbers[i] = 0;
            }
        }
        return numbers;
    }
}
