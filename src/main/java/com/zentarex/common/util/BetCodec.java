/*
 * Encodes a 北京单场 scheme as one string: encode walks the matches and pass types, and chosenIndexes
 * turns each match's selected options into indexes for the setting mode.
 */
package com.zentarex.common.util;

import com.sylevo.core.model.BetOption;
import com.sylevo.protocol.model.BetMatch;

import java.util.ArrayList;

/**
 * 北京单场投注串: play code, matches, pass types, note count and multiple, joined by '^'. Each
 * match is "matchId:chosen option indexes:dan flag", matches end with ';'; pass types are written
 * as "3x1" and joined by ','. Example: "01^1001:0,2:0;1002:1:1;^2x1^2^5".
 */
public class BetCodec {

    public static String encode(String playCode, ArrayList<String> passTypes, ArrayList<BetMatch> matches,
                                String betCount, String multiple, byte mode) {
        StringBuilder sb = new StringBuilder(playCode).append('^');
        if (matches != null) {
            for (BetMatch match : matches) {
                String indexes = chosenIndexes(match, mode);
                // Matches with nothing chosen in this mode are left out, so the match part may be
                // empty.
                if (indexes.length() == 0) {
                    continue;
                }
                sb.append(match.matchId).append(':').append(indexes).append(':')
                        .append(match.isDan ? 1 : 0).append(';');
            }
        }
        sb.append('^');
        if (passTypes != null) {
            for (int i = 0; i < passTypes.size(); i++) {
                if (i > 0) {
                    sb.append(',');
                }
                // Pass type "3串1" becomes "3x1"; a null list leaves this field empty between its
                // separators.
                sb.append(passTypes.get(i).replace("串", "x"));
            }
        }
        sb.append('^').append(betCount).append('^').append(multiple);
        return sb.toString();
    }

    private static String chosenIndexes(BetMatch match, byte mode) {
        StringBuilder sb = new StringBuilder();
        // Modes 5 and 10 keep their three options as flags on the match, so the indexes run 0 to
        // 2; first and third chosen gives "0,2".
        if (mode == 5 || mode == 10) {
            boolean[] chosen = { match.firstSelected, match.secondSelected, match.thirdSelected };
            for (int i = 0; i < chosen.length; i++) {
                if (chosen[i]) {
                    sb.append(sb.length() > 0 ? "," : "").append(i);
                }
            }
        } else {
            // Other modes read the option list of the mode and write the position of each selected
            // option.
            ArrayList<BetOption> options = match.getOptions(mode);
            for (int i = 0; i < options.size(); i++) {
                if (options.get(i).isSelected()) {
                    sb.append(sb.length() > 0 ? "," : "").append(i);
                }
            }
        }
        return sb.toString();
    }
}
