package com.zentarex.common;

import com.sylevo.core.data.MatchSimple;

/**
 * 足彩场次
 */
public class MatchUtil {

    /**
     * Whether an outcome (胜, 平 or 负) of the match is chosen.
     */
    public static boolean hasSelection(MatchSimple match) {
        return match.winSelected || match.drawSelected || match.loseSelected;
    }
}
