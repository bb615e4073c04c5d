package com.sylevo.lottery.util;

import com.sylevo.core.bean.JingcaiBean;
import com.sylevo.core.data.MatchSimple;
import com.sylevo.protocol.model.BetMatch;

import java.util.ArrayList;

/**
 * Turns the bet content of a record back into bets, for copying a record ("抄单").
 * <p>
 * Number lotteries: the content holds one bet per line (lines split at ';' or a line break);
 * zones are split at '|', '+' or ':' and numbers at ',' or spaces. The result is the bet text
 * of the confirm screen: "typeCode#numbers" per bet, joined by '%', with "01" for a single bet
 * and "02" for a compound one.
 * <p>
 * Match lotteries: the content holds one match per entry (split at ';' or '/'), each
 * "match:options" with the options as result digits: 3 win, 1 draw, 0 lose.
 */
public class BetContentUtil {

    /** 双色球: six red and one blue. */
    public static String formatInfo001(String content) {
        return formatZones(content, new int[]{6, 1});
    }

    /** 七乐彩: seven numbers. */
    public static String formatInfo003(String content, String playType) {
        return formatZones(content, new int[]{7});
    }

    /** 排列5: one digit per position for a single bet. */
    public static String formatInfo109(String content) {
        return formatPositions(content);
    }

    /** 七星彩: one digit per position for a single bet. */
    public static String formatInfo110(String content) {
        return formatPositions(content);
    }

    /** 22选5: five numbers. */
    public static String formatInfo111(String content) {
        return formatZones(content, new int[]{5});
    }

    /** 大乐透: five front and two back. */
    public static String formatInfo113(String content, String playType) {
        return formatZones(content, new int[]{5, 2});
    }

    /** Positional plays given by play code (七星彩 and the digit lotteries). */
    public static String formatInfo002(String content, String playCode, String playType) {
        return formatPositions(content);
    }

    /**
     * 排列3 plays: every bet goes out with the record's play code, since the play (直选, 组三,
     * 组六 ...) and not the count decides how it is sent.
     */
    public static String formatModeInfo(String content, String playCode, String playName, byte mode) {
        StringBuilder sb = new StringBuilder();
        for (String line : lines(content)) {
            appendBet(sb, playCode, normalize(line));
        }
        return sb.toString();
    }

    /**
     * Plays where every bet is a plain selection: each goes out as a single bet.
     */
    public static String formatSelectInfo(String content, byte mode, String playName) {
        StringBuilder sb = new StringBuilder();
        for (String line : lines(content)) {
            appendBet(sb, "01", normalize(line));
        }
        return sb.toString();
    }

    /**
     * 胜负彩 / 任选九: one entry per match in order (split at ','), each the chosen results;
     * '#' or '-' marks a match left out. Each match is numbered by its place, from 1.
     */
    public static ArrayList<MatchSimple> parseShiSiChangBets(String content) {
        ArrayList<MatchSimple> matches = new ArrayList<MatchSimple>();
        if (content == null) {
            return matches;
        }
        String[] entries = content.split(",");
        for (int i = 0; i < entries.length; i++) {
            MatchSimple match = new MatchSimple();
            match.matchNo = String.valueOf(i + 1);
            String options = entries[i].trim();
            match.winSelected = options.indexOf('3') >= 0;
            match.drawSelected = options.indexOf('1') >= 0;
            match.loseSelected = options.indexOf('0') >= 0;
            matches.add(match);
        }
        return matches;
    }

    /** 北京单场 胜平负: the match id and its chosen results. */
    public static ArrayList<BetMatch> parseBeiDanBets(String content) {
        ArrayList<BetMatch> matches = new ArrayList<BetMatch>();
        for (String[] entry : matchEntries(content)) {
            BetMatch match = new BetMatch();
            match.matchId = entry[0];
            match.setPlanCode(entry[0]);
            match.firstSelected = entry[1].indexOf('3') >= 0;
            match.secondSelected = entry[1].indexOf('1') >= 0;
            match.thirdSelected = entry[1].indexOf('0') >= 0;
            matches.add(match);
        }
        return matches;
    }

    /**
     * 竞彩: the match number and its chosen results; play code "10" (让球) sets the handicap
     * results, any other the plain ones.
     */
    public static ArrayList<JingcaiBean> parseJingcaiBets(String content, String playCode) {
        ArrayList<JingcaiBean> matches = new ArrayList<JingcaiBean>();
        boolean handicap = "10".equals(playCode);
        for (String[] entry : matchEntries(content)) {
            JingcaiBean match = new JingcaiBean();
            match.matchNo = entry[0];
            match.setMatchId(entry[0]);
            boolean win = entry[1].indexOf('3') >= 0;
            boolean draw = entry[1].indexOf('1') >= 0;
            boolean lose = entry[1].indexOf('0') >= 0;
            if (handicap) {
                match.setHandicapWinSelected(win);
                match.setHandicapDrawSelected(draw);
                match.setHandicapLoseSelected(lose);
            } else {
                match.setWinSelected(win);
                match.setDrawSelected(draw);
                match.setLoseSelected(lose);
            }
            matches.add(match);
        }
        return matches;
    }

    /**
     * 竞彩篮球: the match number and its option codes, comma-joined (single-digit codes may also
     * stand together, "30"). Play codes 06 胜负 and 07 让分胜负 (3 home win, 0 away win) and 09
     * 大小分 (1 big, 2 small) also tick the first and second option; 08 胜分差 takes two-digit codes.
     */
    public static ArrayList<JingcaiBean> parseBasketballBets(String content, String playCode) {
        ArrayList<JingcaiBean> matches = new ArrayList<JingcaiBean>();
        String[] options = "09".equals(playCode) ? new String[]{"1", "2"} : new String[]{"3", "0"};
        boolean twoOptions = !"08".equals(playCode);
        for (String[] entry : matchEntries(content)) {
            JingcaiBean match = new JingcaiBean();
            match.matchNo = entry[0];
            ArrayList<String> codes = new ArrayList<String>();
            if (entry[1].indexOf(',') >= 0 || !twoOptions) {
                for (String code : entry[1].split(",")) {
                    if (code.trim().length() > 0) {
                        codes.add(code.trim());
                    }
                }
            } else {
                for (int i = 0; i < entry[1].length(); i++) {
                    codes.add(String.valueOf(entry[1].charAt(i)));
                }
            }
            StringBuilder joined = new StringBuilder();
            for (String code : codes) {
                joined.append(joined.length() == 0 ? "" : ",").append(code);
            }
            match.setSelectedCodes(joined.toString());
            if (twoOptions) {
                match.firstChecked = codes.contains(options[0]);
                match.secondChecked = codes.contains(options[1]);
            }
            matches.add(match);
        }
        return matches;
    }

    private static ArrayList<String[]> matchEntries(String content) {
        ArrayList<String[]> entries = new ArrayList<String[]>();
        if (content == null) {
            return entries;
        }
        for (String entry : content.split("[;/]")) {
            String trimmed = entry.trim();
            int colon = trimmed.indexOf(':');
            if (colon <= 0) {
                continue;
            }
            entries.add(new String[]{trimmed.substring(0, colon), trimmed.substring(colon + 1)});
        }
        return entries;
    }

    private static String formatZones(String content, int[] singleSizes) {
        StringBuilder sb = new StringBuilder();
        for (String line : lines(content)) {
            String numbers = normalize(line);
            String[] zones = numbers.split("\\|");
            boolean single = zones.length == singleSizes.length;
            for (int i = 0; single && i < zones.length; i++) {
                single = zones[i].split(",").length == singleSizes[i];
            }
            appendBet(sb, single ? "01" : "02", numbers);
        }
        return sb.toString();
    }

    private static String formatPositions(String content) {
        StringBuilder sb = new StringBuilder();
        for (String line : lines(content)) {
            String numbers = normalize(line);
            boolean single = true;
            for (String position : numbers.split("\\|")) {
                if (position.split(",").length != 1) {
                    single = false;
                }
            }
            appendBet(sb, single ? "01" : "02", numbers);
        }
        return sb.toString();
    }

    private static ArrayList<String> lines(String content) {
        ArrayList<String> list = new ArrayList<String>();
        if (content == null) {
            return list;
        }
        for (String line : content.split("[;\\n]")) {
            if (line.trim().length() > 0) {
                list.add(line.trim());
            }
        }
        return list;
    }

    /** Zones joined by '|', numbers by ','. */
    private static String normalize(String line) {
        return line.replaceAll("\\s*[|+:]\\s*", "|").replaceAll("[,\\s]+", ",");
    }

    private static void appendBet(StringBuilder sb, String typeCode, String numbers) {
        if (sb.length() > 0) {
            sb.append('%');
        }
        sb.append(typeCode).append('#').append(numbers);
    }
}
