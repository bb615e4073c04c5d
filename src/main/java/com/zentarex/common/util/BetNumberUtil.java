package com.zentarex.common.util;

import com.sylevo.core.data.MatchSimple;
import com.sylevo.protocol.model.MatchListData;

/**
 * 足彩投注号码: the play prefix ("01#" 单式, "02#" 复式, "03#" 任选9 胆拖) and one entry per match,
 * joined by ','. An entry holds the checked options as 3 (胜), 1 (平) and 0 (负), "#" when none is
 * checked, and ends with "d" for a dan match. Example: "02#3,10,#,0d".
 */
public class BetNumberUtil {

    public static String buildBetNumber(String prefix, MatchListData scheme) {
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        if (scheme == null) {
            return sb.toString();
        }
        for (int i = 0; i < scheme.matches.size(); i++) {
            MatchSimple match = scheme.matches.get(i);
            if (i > 0) {
                sb.append(',');
            }
            StringBuilder options = new StringBuilder();
            if (match.winSelected) {
                options.append('3');
            }
            if (match.drawSelected) {
                options.append('1');
            }
            if (match.loseSelected) {
                options.append('0');
            }
            sb.append(options.length() == 0 ? "#" : options.toString());
            if (match.isDan()) {
                sb.append('d');
            }
        }
        return sb.toString();
    }
}
