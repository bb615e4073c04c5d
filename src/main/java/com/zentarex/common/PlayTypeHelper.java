package com.zentarex.common;

import com.sylevo.core.bean.JingcaiBean;

/**
 * 竞彩篮球玩法. Setting modes: 11 胜负, 12 让分胜负, 13 胜分差, 14 大小分, 18 混投 (all four plays).
 */
public class PlayTypeHelper {

    private static final String[] WIN_LOSE_CODES = { "3", "0" };
    private static final String[] HANDICAP_CODES = { "3", "0" };
    private static final String[] TOTAL_CODES = { "1", "2" };
    /**
     * 主胜 1-5, 6-10, 11-15, 16-20, 21-25, 26+, then 客胜 in the same steps.
     */
    private static final String[] POINT_DIFF_CODES = { "01", "02", "03", "04", "05", "06", "11", "12",
            "13", "14", "15", "16" };

    /**
     * The ticket type of a mode: "203" for 混投, "200" (竞彩篮球) for the single plays.
     */
    public static String getModeCode(byte mode) {
        return mode == 18 ? "203" : "200";
    }

    /**
     * The play code: "06" 胜负, "07" 让分胜负, "08" 胜分差, "09" 大小分; 混投 has no single play and
     * gives "00".
     */
    public static String getPlayCode(byte mode) {
        switch (mode) {
            case 11:
                return "06";
            case 12:
                return "07";
            case 13:
                return "08";
            case 14:
                return "09";
            default:
                return "00";
        }
    }

    /**
     * The option codes of a mode in the order the odds come in. 混投 joins 胜负 (0-1), 让分胜负 (2-3),
     * 大小分 (4-5) and 胜分差 (6 and up).
     */
    public static String[] getOptionCodes(byte mode) {
        switch (mode) {
            case 11:
                return WIN_LOSE_CODES.clone();
            case 12:
                return HANDICAP_CODES.clone();
            case 13:
                return POINT_DIFF_CODES.clone();
            case 14:
                return TOTAL_CODES.clone();
            case 18:
                String[] all = new String[18];
                System.arraycopy(WIN_LOSE_CODES, 0, all, 0, 2);
                System.arraycopy(HANDICAP_CODES, 0, all, 2, 2);
                System.arraycopy(TOTAL_CODES, 0, all, 4, 2);
                System.arraycopy(POINT_DIFF_CODES, 0, all, 6, 12);
                return all;
            default:
                return new String[0];
        }
    }

    /**
     * Whether the match carries a chosen option; the mode's separators ("," and, for 混投, "_"
     * between the plays) do not count.
     */
    public static boolean isValidMatch(JingcaiBean match, byte mode) {
        String codes = match.getSelectedCodes();
        if (codes == null) {
            return false;
        }
        return codes.replace("_", "").replace(",", "").trim().length() > 0;
    }
}
