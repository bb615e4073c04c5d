package com.sylevo.cp365.util;

import com.sylevo.cp365.caipiaodata.JCBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the bet code of a Jingcai football order.
 * <p>
 * The code is "playCode#matches#passTypes#betCount#multiple#amount#", the order screen
 * appending the scheme id after it. Matches are joined by ';', each "matchId:picks:dan" with dan
 * 1 for a banker match and 0 otherwise. Picks are the result digits for win/draw/lose (胜 3,
 * 平 1, 负 0) or the option indexes of the score plays; a mixed play writes each of its plays
 * as "playCode_picks", the plays joined by '-'. Pass types are written "2x1" and joined by ','.
 */
public class ApiClientHelper {

    /**
     * The play code of a play type: 胜平负 "10", 比分 "05", 总进球 "03", 半全场 "04"; the mixed and
     * two-choose-one plays go by their own number.
     */
    public static String getPlayCode(String lotteryId, byte playType) {
        switch (playType) {
            case 1:
                return "10";
            case 2:
                return "05";
            case 3:
                return "03";
            case 4:
                return "04";
            default:
                return playType < 10 ? "0" + playType : String.valueOf(playType);
        }
    }

    public static String buildBetCode(ArrayList<String> passTypes, ArrayList<JCBean> betList, String betCount,
                                      String multiple, String amount, String lotteryId, byte playType) {
        return build(passText(passTypes), betList, betCount, multiple, amount, lotteryId, playType);
    }

    /**
     * The champion plays (冠军 06, 冠亚军 07): each picked team is a bet of its own, its pick the
     * team's number.
     */
    public static String buildTwoChooseOneBetCode(ArrayList<String> passTypes, ArrayList<JCBean> betList,
                                                  String betCount, String amount, String multiple,
                                                  String lotteryId, byte playType) {
        return build(passText(passTypes), betList, betCount, multiple, amount, lotteryId, playType);
    }

    private static String build(String passTypes, ArrayList<JCBean> betList, String betCount, String multiple,
                                String amount, String lotteryId, byte playType) {
        StringBuilder matches = new StringBuilder();
        for (JCBean bean : betList) {
            if (matches.length() > 0) {
                matches.append(';');
            }
            matches.append(bean.matchId).append(':').append(picks(bean, playType)).append(':')
                    .append(bean.isDan ? 1 : 0);
        }
        return getPlayCode(lotteryId, playType) + '#' + matches + '#' + passTypes + '#' + betCount + '#'
                + multiple + '#' + amount + '#';
    }

    private static String picks(JCBean bean, byte playType) {
        switch (playType) {
            case 1:
                return results(bean.selectedList);
            case 2:
                return indexes(bean.scoreSelectedList, bean.scoreNumList);
            case 3:
                return indexes(bean.allScoreSelectedList, bean.allScoreNumList);
            case 4:
                return indexes(bean.halfAllSelectedList, bean.halfAllNumList);
            case 6:
            case 7:
                return bean.selected;
            default:
                StringBuilder sb = new StringBuilder();
                if (!bean.selectedList.isEmpty()) {
                    sb.append("10_").append(results(bean.selectedList));
                }
                if (!bean.letSelectedList.isEmpty()) {
                    if (sb.length() > 0) {
                        sb.append('-');
                    }
                    sb.append("01_").append(results(bean.letSelectedList));
                }
                return sb.toString();
        }
    }

    private static String results(List<String> picks) {
        StringBuilder sb = new StringBuilder();
        appendIf(sb, picks.contains("胜"), "3");
        appendIf(sb, picks.contains("平"), "1");
        appendIf(sb, picks.contains("负"), "0");
        return sb.toString();
    }

    private static void appendIf(StringBuilder sb, boolean add, String value) {
        if (add) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(value);
        }
    }

    private static String indexes(List<String> picks, List<String> options) {
        StringBuilder sb = new StringBuilder();
        for (String pick : picks) {
            appendIf(sb, true, String.valueOf(options.indexOf(pick)));
        }
        return sb.toString();
    }

    private static String passText(List<String> passTypes) {
        StringBuilder sb = new StringBuilder();
        if (passTypes != null) {
            for (String passType : passTypes) {
                appendIf(sb, true, passType.replace("串", "x"));
            }
        }
        return sb.length() == 0 ? "1x1" : sb.toString();
    }
}
