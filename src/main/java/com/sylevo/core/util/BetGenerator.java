package com.sylevo.core.util;

import com.sylevo.core.bet.BetItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Random;
import java.util.Vector;

/**
 * Random ("machine pick") single bets of the number lotteries. Ball lotteries draw distinct
 * numbers from their range, written with two digits and sorted (a second zone under row 10, as
 * the screens key it); positional lotteries draw one digit per position, each position under its
 * own row.
 */
public class BetGenerator {
    private static final Random RANDOM = new Random();
    private static final String CHINESE_DIGITS = "一二三四五六七八九";

    /**
     * Draws count bets. Row i of frontNumbers and backNumbers (when given and long enough) gets
     * the numbers of bet i joined by spaces, for the screen to show; a lottery with one zone
     * leaves backNumbers alone.
     */
    public static ArrayList<BetItem> createRandomBets(String lotteryId, String playCode, String typeCode, String typeName,
                                                      byte lotteryType, byte betType, int count,
                                                      String[] frontNumbers, String[] backNumbers) {
        ArrayList<BetItem> bets = new ArrayList<BetItem>();
        for (int i = 0; i < count; i++) {
            HashMap<Integer, Vector<String>> numbers = drawNumbers(lotteryId, playCode, typeName);
            if (isPositional(lotteryId)) {
                if (frontNumbers != null && i < frontNumbers.length) {
                    StringBuilder shown = new StringBuilder();
                    for (int row = 0; row < numbers.size(); row++) {
                        if (row > 0) {
                            shown.append(' ');
                        }
                        shown.append(join(numbers.get(row)));
                    }
                    frontNumbers[i] = shown.toString();
                }
            } else {
                if (frontNumbers != null && i < frontNumbers.length) {
                    frontNumbers[i] = join(numbers.get(0));
                }
                if (backNumbers != null && i < backNumbers.length && numbers.containsKey(10)) {
                    backNumbers[i] = join(numbers.get(10));
                }
            }
            bets.add(new BetItem(numbers, typeCode, typeName, lotteryType, betType));
        }
        return bets;
    }

    static HashMap<Integer, Vector<String>> drawNumbers(String lotteryId, String playCode, String typeName) {
        HashMap<Integer, Vector<String>> numbers = new HashMap<Integer, Vector<String>>();
        String id = lotteryId == null ? "" : lotteryId;
        switch (id) {
            case "001":
                numbers.put(0, pick(6, 1, 33));
                numbers.put(10, pick(1, 1, 16));
                break;
            case "113":
                numbers.put(0, pick(5, 1, 35));
                numbers.put(10, pick(2, 1, 12));
                break;
            case "003":
                numbers.put(0, pick(7, 1, 30));
                break;
            case "111":
                numbers.put(0, pick(5, 1, 22));
                break;
            case "119":
            case "124":
            case "107":
            case "121":
                numbers.put(0, pick(chooseCount(playCode, typeName, 5, 8), 1, 11));
                break;
            case "011":
                numbers.put(0, pick(chooseCount(null, typeName, 5, 8), 1, 20));
                break;
            case "122":
                numbers.put(0, pick(1, 1, 13));
                break;
            case "002":
            case "108":
                if (typeName != null && (typeName.startsWith("组三") || typeName.startsWith("组六"))) {
                    // The group plays hold their digits in one row, the fewest the play takes: 组三
                    // 单式 a pair and a single, 组三 复式 two digits, 组六 three, 组六 复式 four.
                    boolean pair = typeName.startsWith("组三");
                    boolean compound = typeName.contains("复式");
                    Vector<String> row = new Vector<String>();
                    for (String digit : pick(pair ? 2 : compound ? 4 : 3, 0, 9)) {
                        row.add(String.valueOf(Integer.parseInt(digit)));
                    }
                    if (pair && !compound) {
                        row.add(0, row.get(0));
                    }
                    numbers.put(0, row);
                    break;
                }
                // The other plays draw one digit per position
            default:
                int positions = positionCount(id, typeName);
                int low = isDice(id) ? 1 : 0;
                int high = isDice(id) ? 6 : 9;
                for (int row = 0; row < positions; row++) {
                    Vector<String> digit = new Vector<String>();
                    digit.add(String.valueOf(low + RANDOM.nextInt(high - low + 1)));
                    numbers.put(row, digit);
                }
                break;
        }
        return numbers;
    }

    private static boolean isPositional(String lotteryId) {
        String id = lotteryId == null ? "" : lotteryId;
        switch (id) {
            case "001":
            case "113":
            case "003":
            case "111":
            case "119":
            case "124":
            case "107":
            case "121":
            case "011":
            case "122":
                return false;
            default:
                return true;
        }
    }

    private static boolean isDice(String lotteryId) {
        return "012".equals(lotteryId) || "013".equals(lotteryId) || "018".equals(lotteryId)
                || "019".equals(lotteryId) || "020".equals(lotteryId);
    }

    private static int positionCount(String lotteryId, String typeName) {
        switch (lotteryId) {
            case "109":
                return 5;
            case "110":
                return 7;
            case "006":
            case "014":
                // 时时彩: the star count of the play name, five stars when it names none.
                if (typeName != null) {
                    if (typeName.contains("一星")) {
                        return 1;
                    } else if (typeName.contains("二星")) {
                        return 2;
                    } else if (typeName.contains("三星")) {
                        return 3;
                    } else if (typeName.contains("四星")) {
                        return 4;
                    }
                }
                return 5;
            default:
                return 3;
        }
    }

    /**
     * How many numbers a "任选N" play picks: N from the play name (任选五 is 5) or from a numeric
     * play code, otherwise the given default; never more than max.
     */
    private static int chooseCount(String playCode, String typeName, int defaultCount, int max) {
        int n = 0;
        if (typeName != null) {
            int index = typeName.indexOf("选");
            if (index >= 0 && index + 1 < typeName.length()) {
                n = CHINESE_DIGITS.indexOf(typeName.charAt(index + 1)) + 1;
            }
        }
        if (n <= 0 && playCode != null) {
            try {
                n = Integer.parseInt(playCode.trim());
            } catch (NumberFormatException e) {
                n = 0;
            }
        }
        if (n <= 0 || n > max) {
            n = defaultCount;
        }
        return n;
    }

    private static Vector<String> pick(int count, int low, int high) {
        int[] pool = new int[high - low + 1];
        for (int i = 0; i < pool.length; i++) {
            pool[i] = low + i;
        }
        int[] chosen = new int[count];
        for (int i = 0; i < count; i++) {
            int j = i + RANDOM.nextInt(pool.length - i);
            int tmp = pool[i];
            pool[i] = pool[j];
            pool[j] = tmp;
            chosen[i] = pool[i];
        }
        Arrays.sort(chosen);
        Vector<String> row = new Vector<String>();
        for (int value : chosen) {
            row.add(value > 9 ? String.valueOf(value) : "0" + value);
        }
        return row;
    }

    private static String join(Vector<String> row) {
        StringBuilder sb = new StringBuilder();
        if (row != null) {
            for (int i = 0; i < row.size(); i++) {
                if (i > 0) {
                    sb.append(' ');
                }
                sb.append(row.get(i));
            }
        }
        return sb.toString();
    }
}
