package com.zentarex.common;

import com.sylevo.core.model.BetOption;
import com.sylevo.protocol.model.BetMatch;

/**
 * 北京单场玩法. Setting modes: 5 胜平负, 6 上下盘单双, 7 总进球, 8 比分, 10 半场胜平负.
 */
public class BetHelper {

    /**
     * The play code: "01" 胜平负, "02" 上下盘单双, "03" 总进球, "04" 半场胜平负, "05" 比分.
     */
    public static String getPlayTypeCode(byte mode) {
        switch (mode) {
            case 6:
                return "02";
            case 7:
                return "03";
            case 10:
                return "04";
            case 8:
                return "05";
            default:
                return "01";
        }
    }

    /**
     * Whether the match has an option chosen in the mode. Modes 5 and 10 keep their three options
     * on the match itself; the others in the option list of the mode.
     */
    public static boolean hasSelection(BetMatch match, byte mode) {
        if (mode == 5 || mode == 10) {
            return match.firstSelected || match.secondSelected || match.thirdSelected;
        }
        for (BetOption option : match.getOptions(mode)) {
            if (option.isSelected()) {
                return true;
            }
        }
        return false;
    }
}
