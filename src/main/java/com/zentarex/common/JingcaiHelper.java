package com.zentarex.common;

import com.sylevo.core.bean.JingcaiBean;
import com.sylevo.data.model.TypeInfoUnit;

import java.util.ArrayList;

/**
 * 竞彩足球玩法. Setting modes: 1 胜平负, 15 让球胜平负, 2 比分, 3 总进球, 4 半全场, 16 胜平负混合,
 * 17 混合二选一, 19 混合过关 (all five plays).
 */
public class JingcaiHelper {

    private static final String[] SPF_NAMES = { "胜", "平", "负" };
    private static final String[] RQ_NAMES = { "让胜", "让平", "让负" };
    private static final String[] GOALS_NAMES = { "0", "1", "2", "3", "4", "5", "6", "7+" };
    private static final String[] SCORE_NAMES = { "1:0", "2:0", "2:1", "3:0", "3:1", "3:2", "4:0",
            "4:1", "4:2", "5:0", "5:1", "5:2", "胜其他", "0:0", "1:1", "2:2", "3:3", "平其他", "0:1",
            "0:2", "1:2", "0:3", "1:3", "2:3", "0:4", "1:4", "2:4", "0:5", "1:5", "2:5", "负其他" };
    private static final String[] HALF_FULL_NAMES = { "胜胜", "胜平", "胜负", "平胜", "平平", "平负",
            "负胜", "负平", "负负" };

    /**
     * The ticket type a scheme goes out under: "22" 胜平负, "49" 让球胜平负, "47" the mixed plays,
     * "201" (竞彩足球) for the other single plays.
     */
    public static String getLotteryId(byte mode) {
        switch (mode) {
            case 1:
                return "22";
            case 15:
                return "49";
            case 16:
            case 17:
            case 19:
                return "47";
            default:
                return "201";
        }
    }

    /**
     * The play code: "01" 胜平负, "10" 让球胜平负, "05" 比分, "03" 总进球, "04" 半全场; the mixed modes have no
     * single play and give "00".
     */
    public static String getPlayCode(byte mode) {
        switch (mode) {
            case 1:
                return "01";
            case 15:
                return "10";
            case 2:
                return "05";
            case 3:
                return "03";
            case 4:
                return "04";
            default:
                return "00";
        }
    }

    /**
     * The option names of a mode in the order the odds come in. Mode 19 joins all five plays:
     * 0-2 胜平负, 3-5 让球, 6-13 总进球, 14-44 比分, 45-53 半全场.
     */
    public static String[] getOptionNames(byte mode) {
        switch (mode) {
            case 1:
                return SPF_NAMES.clone();
            case 15:
                return RQ_NAMES.clone();
            case 16:
            case 17:
                return concat(SPF_NAMES, RQ_NAMES);
            case 2:
                return SCORE_NAMES.clone();
            case 3:
                return GOALS_NAMES.clone();
            case 4:
                return HALF_FULL_NAMES.clone();
            case 19:
                return concat(SPF_NAMES, RQ_NAMES, GOALS_NAMES, SCORE_NAMES, HALF_FULL_NAMES);
            default:
                return new String[0];
        }
    }

    /**
     * Whether the match has at least one option chosen in the mode.
     */
    public static boolean isSelected(JingcaiBean match, int mode) {
        return countSelections(match, mode) > 0;
    }

    /**
     * How many options of the match are chosen in the mode.
     */
    public static int countSelections(JingcaiBean match, int mode) {
        int count = 0;
        if (mode == 1 || mode == 15 || mode == 16 || mode == 17) {
            if (mode != 15) {
                count += (match.isWinSelected() ? 1 : 0) + (match.isDrawSelected() ? 1 : 0)
                        + (match.isLoseSelected() ? 1 : 0);
            }
            if (mode != 1) {
                count += (match.isRqWinSelected() ? 1 : 0) + (match.isRqDrawSelected() ? 1 : 0)
                        + (match.isRqLoseSelected() ? 1 : 0);
            }
            return count;
        }
        ArrayList<TypeInfoUnit> units = match.getTypeUnits(mode);
        for (TypeInfoUnit unit : units) {
            if (unit.isSelected()) {
                count++;
            }
        }
        return count;
    }

    private static String[] concat(String[]... parts) {
        int size = 0;
        for (String[] part : parts) {
            size += part.length;
        }
        String[] all = new String[size];
        int at = 0;
        for (String[] part : parts) {
            System.arraycopy(part, 0, all, at, part.length);
            at += part.length;
        }
        return all;
    }
}
