package com.zentarex.common.util;

import com.sylevo.core.bean.JingcaiBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * 竞彩篮球投注串: ticket type, matches, pass types, note count, amount, multiple, bonus range and
 * setting mode, joined by '^'. Each match is "matchNo:chosen codes:dan flag" and ends with ';'. In
 * 混投 (mode 18) the chosen codes come as four '_' groups (胜负, 让分胜负, 大小分, 胜分差); each
 * non-empty group is written with its play prefix "06_", "07_", "09_", "08_", joined by '-'.
 * With isSort the matches go out ordered by match number.
 */
public class SchemeBuilder {

    private static final String[] MIXED_PREFIXES = { "06_", "07_", "09_", "08_" };

    public static String build(String ticketType, ArrayList<String> passTypes, ArrayList<JingcaiBean> matches,
                               String betCount, String betAmount, String multiple, String range,
                               boolean isSort, byte mode) {
        ArrayList<JingcaiBean> list = matches == null ? new ArrayList<JingcaiBean>()
                : new ArrayList<JingcaiBean>(matches);
        if (isSort) {
            Collections.sort(list, new Comparator<JingcaiBean>() {
                @Override
                public int compare(JingcaiBean a, JingcaiBean b) {
                    return String.valueOf(a.matchNo).compareTo(String.valueOf(b.matchNo));
                }
            });
        }
        StringBuilder sb = new StringBuilder(ticketType).append('^');
        for (JingcaiBean match : list) {
            String codes = chosenCodes(match.getSelectedCodes(), mode);
            if (codes.length() == 0) {
                continue;
            }
            sb.append(match.matchNo).append(':').append(codes).append(':').append(match.isDan ? 1 : 0)
                    .append(';');
        }
        sb.append('^');
        if (passTypes != null) {
            for (int i = 0; i < passTypes.size(); i++) {
                sb.append(i > 0 ? "," : "").append(passTypes.get(i).replace("串", "x"));
            }
        }
        sb.append('^').append(betCount).append('^').append(betAmount).append('^').append(multiple)
                .append('^').append(range).append('^').append(mode);
        return sb.toString();
    }

    private static String chosenCodes(String selected, byte mode) {
        if (selected == null) {
            return "";
        }
        if (mode != 18) {
            return selected.trim();
        }
        String[] groups = selected.split("_", 4);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < groups.length && i < MIXED_PREFIXES.length; i++) {
            if (groups[i].length() > 0) {
                sb.append(sb.length() > 0 ? "-" : "").append(MIXED_PREFIXES[i]).append(groups[i]);
            }
        }
        return sb.toString();
    }
}
