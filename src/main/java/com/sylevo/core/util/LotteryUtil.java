package com.sylevo.core.util;

import android.text.TextUtils;

import app.common.ExpertHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Names and small lookups of the lotteries: lottery and play names by id, the parts of a
 * Kuaile Shifen draw, the pattern of a Kuaile Puke draw and the team flags of the champion
 * lists.
 */
public class LotteryUtil {

    private static final String[][] LOTTERY_NAMES = {
            {"119", "新11选5"}, {"124", "新11选5"}, {"107", "江西11选5"}, {"121", "广东11选5"},
            {"111", "22选5"}, {"113", "大乐透"}, {"002", "福彩3D"}, {"108", "排列3"},
            {"109", "排列5"}, {"003", "七乐彩"}, {"110", "七星彩"}, {"006", "黑龙江时时彩"},
            {"014", "老时时彩"}, {"001", "双色球"}, {"011", "快乐十分"}, {"122", "快乐扑克"},
            {"012", "新快三"}, {"013", "江苏快三"}, {"018", "吉林快三"}, {"020", "新快3"},
            {"019", "湖北快三"}, {"400", "北京单场"}, {"201", "竞彩足球"}, {"200", "竞彩篮球"},
            {"301", "任选九"}, {"300", "胜负彩"}, {"201bf", "竞彩比分"}, {"201dg", "竞彩单关"},
            {"400sf", "胜负过关"}};

    /**
     * The name of a lottery id, or "" for an unknown id.
     */
    public static String getLotteryName(String lotteryId) {
        if (lotteryId == null) {
            return "";
        }
        for (String[] entry : LOTTERY_NAMES) {
            if (entry[0].equals(lotteryId)) {
                return entry[1];
            }
        }
        return "";
    }

    /**
     * The base id of a lottery: a variant id such as "201bf" or "400sf" gives its first three
     * characters.
     */
    public static String convertLotteryId(String lotteryId) {
        if (lotteryId == null || lotteryId.length() <= 3) {
            return lotteryId;
        }
        return lotteryId.substring(0, 3);
    }

    /**
     * The name of a number lottery play: the way ("01" single, "02" compound, "03" dan-tuo,
     * "04" sum) of the record.
     */
    public static String getPlayName(String playType, String lotteryId) {
        if (playType == null) {
            return getLotteryName(lotteryId);
        }
        String way;
        switch (playType) {
            case "01":
                way = "单式";
                break;
            case "02":
                way = "复式";
                break;
            case "03":
                way = "胆拖";
                break;
            case "04":
                way = "和值";
                break;
            default:
                way = "";
                break;
        }
        return getLotteryName(lotteryId) + way;
    }

    /**
     * The numbers of a bet string, in order, with each position's "|" as an entry of its own. The
     * separators of every group format are accepted;
     * for the "大小单双" group the digits 1, 2, 4 and 5 are given as 大, 小, 单 and 双. The two-zone
     * lotteries (001, 010, 016, 113) end with the index where the second zone starts.
     */
    public static List<String> parseBetNumbers(String betNumbers, String lotteryCode, String group) {
        List<String> list = new ArrayList<String>();
        if (TextUtils.isEmpty(betNumbers)) {
            return list;
        }
        boolean bigSmall = "大小单双".equals(group);
        boolean twoZone = "001".equals(lotteryCode) || "010".equals(lotteryCode) || "016".equals(lotteryCode) || "113".equals(lotteryCode);
        // Outside the two-zone lotteries a "|" starts the next position and stays in the list.
        for (String token : twoZone ? betNumbers.split("[,|+#;:*\\s]+") : betNumbers.replace("|", " | ").split("[,+#;:*\\s]+")) {
            if (token.length() == 0) {
                continue;
            }
            if (bigSmall && !"|".equals(token)) {
                for (int i = 0; i < token.length(); i++) {
                    list.add(bigSmallName(token.charAt(i)));
                }
            } else {
                list.add(token);
            }
        }
        if (twoZone) {
            list.add(String.valueOf(parseBetNumbers(betNumbers.split("[|+:]")[0], null, group).size()));
        }
        return list;
    }

    /**
     * The numbers of a draw ("01,05,12+07": red numbers, then after '+' the blue ones), followed
     * by the count of red numbers: ["01", "05", "12", "07", "3"]. Without '+' every number is red.
     */
    public static List<String> splitNumbers(String drawNumbers) {
        List<String> list = new ArrayList<String>();
        if (TextUtils.isEmpty(drawNumbers)) {
            list.add("0");
            return list;
        }
        String[] parts = drawNumbers.split("\\+", 2);
        int redCount = 0;
        for (String number : parts[0].split(",")) {
            if (number.trim().length() > 0) {
                list.add(number.trim());
                redCount++;
            }
        }
        if (parts.length > 1) {
            for (String number : parts[1].split(",")) {
                if (number.trim().length() > 0) {
                    list.add(number.trim());
                }
            }
        }
        list.add(String.valueOf(redCount));
        return list;
    }

    private static String bigSmallName(char code) {
        switch (code) {
            case '1':
                return "大";
            case '2':
                return "小";
            case '4':
                return "单";
            case '5':
                return "双";
            default:
                return String.valueOf(code);
        }
    }

    /**
     * The red number (19 or 20) that leads a Kuaile Shifen draw, or "" when the first number is
     * not red.
     */
    public static String getRedCode(String[] drawNumbers) {
        String first = firstNumber(drawNumbers);
        int value = toInt(first);
        return value == 19 || value == 20 ? first : "";
    }

    /**
     * The first number of a Kuaile Shifen draw when it is a plain number (1 to 18), or "".
     */
    public static String getBlueCode(String[] drawNumbers) {
        String first = firstNumber(drawNumbers);
        int value = toInt(first);
        return value >= 1 && value <= 18 ? first : "";
    }

    /**
     * Whether any number of the draw is zero.
     */
    public static boolean containsZero(String[] drawNumbers) {
        if (drawNumbers == null) {
            return false;
        }
        for (String number : drawNumbers) {
            if (toInt(number) == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The pattern of a three-card Kuaile Puke draw ("rank:suit" per card): 豹子, 同花顺, 同花,
     * 顺子, 对子 or 散牌. Any other card count gives "".
     */
    public static String getPokerPattern(String[] cards) {
        if (cards == null || cards.length != 3) {
            return "";
        }
        int[] ranks = new int[3];
        String[] suits = new String[3];
        for (int i = 0; i < 3; i++) {
            String[] parts = cards[i].split(":");
            ranks[i] = toInt(parts[0]);
            suits[i] = parts.length > 1 ? parts[1].trim() : "";
        }
        java.util.Arrays.sort(ranks);
        boolean sameSuit = suits[0].equals(suits[1]) && suits[1].equals(suits[2]);
        boolean straight = (ranks[1] == ranks[0] + 1 && ranks[2] == ranks[1] + 1)
                || (ranks[0] == 1 && ranks[1] == 12 && ranks[2] == 13);
        if (ranks[0] == ranks[2]) {
            return "豹子";
        }
        if (straight && sameSuit) {
            return "同花顺";
        }
        if (sameSuit) {
            return "同花";
        }
        if (straight) {
            return "顺子";
        }
        if (ranks[0] == ranks[1] || ranks[1] == ranks[2]) {
            return "对子";
        }
        return "散牌";
    }

    /**
     * The name of a match play type code (胜平负, 让球 ...).
     */
    public static String getPlayTypeName(String playType) {
        return ExpertHelper.getPlayTypeName(playType);
    }

    /**
     * The play name of a record: match lotteries by play type code, number lotteries by way.
     */
    public static String getPlayTypeName(String lotteryId, String playType) {
        if ("201".equals(lotteryId) || "200".equals(lotteryId)) {
            return getPlayTypeName(playType);
        }
        return getPlayName(playType, null);
    }

    /**
     * The play type of a match lottery as a byte; when playType is no number the fallback is
     * tried, and 0 when neither is one.
     */
    public static byte getPlayTypeCode(String playType, String fallback) {
        int value = toInt(playType);
        if (value < 0 || value > Byte.MAX_VALUE) {
            value = toInt(fallback);
        }
        if (value < 0 || value > Byte.MAX_VALUE) {
            value = 0;
        }
        return (byte) value;
    }

    /**
     * Flag images of the champion list teams, by team name. The app ships no team flags, so the
     * map is empty and every team shows the flag_champion_other image.
     */
    public static HashMap<String, Integer> getTeamFlagMap() {
        return new HashMap<String, Integer>();
    }

    private static String firstNumber(String[] numbers) {
        return numbers == null || numbers.length == 0 || numbers[0] == null ? "" : numbers[0].trim();
    }

    private static int toInt(String value) {
        if (value == null) {
            return -1;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
