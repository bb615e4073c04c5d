package com.zentarex.common.text;

import com.sylevo.core.data.MatchSimple;
import com.sylevo.protocol.model.MatchListData;

/**
 * 足彩预测串: the prefix, then one entry per match joined by ','. An entry holds the chosen
 * outcomes as 3 (胜), 1 (平) and 0 (负), or "#" when none is chosen. Example: "3,10,#,0".
 */
public class ForecastFormatter {

    public static String format(String prefix, MatchListData data) {
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        if (data == null || data.matches == null) {
            return sb.toString();
        }
        for (int i = 0; i < data.matches.size(); i++) {
            MatchSimple match = data.matches.get(i);
            if (i > 0) {
                sb.append(',');
            }
            StringBuilder outcomes = new StringBuilder();
            if (match.winSelected) {
                outcomes.append('3');
            }
            if (match.drawSelected) {
                outcomes.append('1');
            }
            if (match.loseSelected) {
                outcomes.append('0');
            }
            sb.append(outcomes.length() == 0 ? "#" : outcomes.toString());
        }
        return sb.toString();
    }
}
