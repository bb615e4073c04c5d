package com.zentarex.common.text;

import com.sylevo.core.bean.JingcaiBean;
import com.sylevo.data.model.TypeInfoUnit;

import java.util.ArrayList;

/**
 * 竞彩足球投注串: ticket type, matches, pass types, note count, amount, multiple, bonus range and
 * two flags (odds to be worked out, balance enough), joined by '^'. Each match is
 * "matchId:chosen options:dan flag" and ends with ';'. 胜平负 and 让球 options are written 3/1/0;
 * the mixed modes 16 and 17 write each play as a group, "10_" for 胜平负 and "01_" for 让球, joined
 * by '-'; the other modes write the indexes of the chosen options.
 * Example: "22^1001:3,1:0;1002:0:1;^2x1^2^4^1^0-0,5.01-42.24^0^1".
 */
public class BetStringBuilder {

    public static String build(String lotteryId, ArrayList<String> passTypes, ArrayList<JingcaiBean> matches,
                               String note, String totalAmount, String multiple, String range,
                               boolean needCalcSp, byte mode, boolean isBalanceEnough) {
        boolean hasSpf = false;
        boolean hasRq = false;
        StringBuilder body = new StringBuilder();
        if (matches != null) {
            for (JingcaiBean match : matches) {
                String spf = spfCodes(match.isWinSelected(), match.isDrawSelected(), match.isLoseSelected());
                String rq = spfCodes(match.isRqWinSelected(), match.isRqDrawSelected(), match.isRqLoseSelected());
                String options;
                if (mode == 1) {
                    options = spf;
                } else if (mode == 15) {
                    options = rq;
                } else if (mode == 16 || mode == 17) {
                    hasSpf |= spf.length() > 0;
                    hasRq |= rq.length() > 0;
                    options = (spf.length() > 0 ? "10_" + spf : "")
                            + (spf.length() > 0 && rq.length() > 0 ? "-" : "")
                            + (rq.length() > 0 ? "01_" + rq : "");
                } else {
                    options = chosenIndexes(match.getTypeUnits(mode));
                }
                if (options.length() == 0) {
                    continue;
                }
                body.append(match.getMatchId()).append(':').append(options).append(':')
                        .append(match.isDan ? 1 : 0).append(';');
            }
        }
        // A 胜平负混合 scheme that holds one play only goes out as that play's ticket.
        String type = lotteryId;
        String bodyText = body.toString();
        if (mode == 16 && hasSpf != hasRq) {
            type = hasSpf ? "22" : "49";
            bodyText = bodyText.replace(":10_", ":").replace(":01_", ":");
        }
        StringBuilder sb = new StringBuilder(type).append('^').append(bodyText).append('^');
        if (passTypes != null) {
            for (int i = 0; i < passTypes.size(); i++) {
                sb.append(i > 0 ? "," : "").append(passTypes.get(i).replace("串", "x"));
            }
        }
        sb.append('^').append(note).append('^').append(totalAmount).append('^').append(multiple)
                .append('^').append(range).append('^').append(needCalcSp ? 1 : 0)
                .append('^').append(isBalanceEnough ? 1 : 0);
        return sb.toString();
    }

    private static String spfCodes(boolean win, boolean draw, boolean lose) {
        StringBuilder sb = new StringBuilder();
        if (win) {
            sb.append('3');
        }
        if (draw) {
            sb.append(sb.length() > 0 ? "," : "").append('1');
        }
        if (lose) {
            sb.append(sb.length() > 0 ? "," : "").append('0');
        }
        return sb.toString();
    }

    private static String chosenIndexes(ArrayList<TypeInfoUnit> units) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < units.size(); i++) {
            if (units.get(i).isSelected()) {
                sb.append(sb.length() > 0 ? "," : "").append(i);
            }
        }
        return sb.toString();
    }
}
