/*
 * Counts the bets of a match parlay and posts the result through a Handler. calculate runs the
 * count on the caller's thread or on a new thread, and report then sends the count through the
 * handler that setHandler last stored on the shared instance. count parses each pass type into M
 * and N and looks up the sub-parlay sizes. countGroups then walks every M-match group that holds
 * all the bankers and sums the option-count products of its subsets.
 */
package com.sylevo.core.calc;

import android.os.Handler;
import android.os.Message;

import com.sylevo.core.util.BetCounter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Counts the bets of a match parlay: each selected match with its number of chosen options,
 * the pass types ("2串1", "3串4", "单关" ...) and the banker (dan) matches every combination must
 * hold. The result goes to the handler set with setHandler as a message whose arg1 is the bet
 * count and arg2 the multiple.
 */
public class BetCalculator {
    /**
     * There is one shared instance, and setHandler replaces its single handler, so the screen that
     * set it last receives every report.
     */
    private static BetCalculator instance;

    /** Sub-parlay sizes of the M串N pass types with N above 1. */
    private static final HashMap<String, int[]> PASS_PARTS = new HashMap<String, int[]>();

    static {
        // Each array lists sub-parlay sizes whose combinations within M matches add up to N; for
        // 3串4, {2, 3} gives three doubles plus one treble, 4 bets, and for 4串6, {2} gives C(4,2) =
        // 6.
        PASS_PARTS.put("3串3", new int[]{2});
        PASS_PARTS.put("3串4", new int[]{2, 3});
        PASS_PARTS.put("4串4", new int[]{3});
        PASS_PARTS.put("4串5", new int[]{3, 4});
        PASS_PARTS.put("4串6", new int[]{2});
        PASS_PARTS.put("4串11", new int[]{2, 3, 4});
        PASS_PARTS.put("5串5", new int[]{4});
        PASS_PARTS.put("5串6", new int[]{4, 5});
        PASS_PARTS.put("5串10", new int[]{2});
        PASS_PARTS.put("5串16", new int[]{3, 4, 5});
        PASS_PARTS.put("5串20", new int[]{2, 3});
        PASS_PARTS.put("5串26", new int[]{2, 3, 4, 5});
        PASS_PARTS.put("6串6", new int[]{5});
        PASS_PARTS.put("6串7", new int[]{5, 6});
        PASS_PARTS.put("6串15", new int[]{2});
        PASS_PARTS.put("6串20", new int[]{3});
        PASS_PARTS.put("6串22", new int[]{4, 5, 6});
        PASS_PARTS.put("6串35", new int[]{2, 3});
        PASS_PARTS.put("6串42", new int[]{3, 4, 5, 6});
        PASS_PARTS.put("6串50", new int[]{2, 3, 4});
        PASS_PARTS.put("6串57", new int[]{2, 3, 4, 5, 6});
    }

    private Handler handler;

    public static synchronized BetCalculator getInstance() {
        if (instance == null) {
            instance = new BetCalculator();
        }
        return instance;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * The bets of a number lottery selection (see BetCounter).
     */
    public static int countBets(HashMap<Integer, Vector<String>> selectedNumbers, byte lotteryType, byte betType) {
        return BetCounter.count(selectedNumbers, lotteryType, betType);
    }

    /**
     * Counts and reports the bets. With inBackground the count runs on its own thread.
     */
    public void calculate(final int[] optionCounts, final ArrayList<String> passTypes, final Boolean[] dans,
                          boolean inBackground, final int multiple) {
        if (inBackground) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // On this path report runs on the new thread, and the Handler then delivers
                    // the message on its own looper thread.
                    report(count(optionCounts, passTypes, dans), multiple);
                }
            }).start();
        } else {
            report(count(optionCounts, passTypes, dans), multiple);
        }
    }

    private void report(int betCount, int multiple) {
        // Copying the handler to a local means a setHandler(null) between the check and the send
        // cannot cause a null dereference; with no handler set, the count is not sent.
        Handler target = handler;
        if (target != null) {
            Message message = target.obtainMessage(0, betCount, multiple);
            target.sendMessage(message);
        }
    }

    static int count(int[] optionCounts, List<String> passTypes, Boolean[] dans) {
        // Null option counts or pass types give zero bets. A null entry, a name not of the numeric
        // form M串N, or an M串N missing from PASS_PARTS adds nothing.
        if (optionCounts == null || passTypes == null) {
            return 0;
        }
        int total = 0;
        for (String passType : passTypes) {
            int m;
            int n;
            if (passType == null) {
                continue;
            }
            // 单关 is treated as 1串1, so each selected match counts on its own with its option
            // count.
            if (passType.equals("单关")) {
                m = 1;
                n = 1;
            } else {
                String[] parts = passType.split("串");
                if (parts.length != 2) {
                    continue;
                }
                try {
                    m = Integer.parseInt(parts[0].trim());
                    n = Integer.parseInt(parts[1].trim());
                } catch (NumberFormatException e) {
                    continue;
                }
            }
            // An N of 1 means one full-size parlay of M matches; for example, 2串1 on matches with
            // 2 and 3 options gives 2 × 3 = 6.
            int[] sizes = n == 1 ? new int[]{m} : PASS_PARTS.get(m + "串" + n);
            if (sizes == null) {
                continue;
            }
            total += countGroups(optionCounts, dans, m, sizes);
        }
        return total;
    }

    /**
     * Every group of m matches that holds all bankers, and in each group every sub-parlay of the
     * given sizes.
     */
    private static int countGroups(int[] optionCounts, Boolean[] dans, int m, int[] sizes) {
        int bankers = 0;
        for (int i = 0; i < optionCounts.length; i++) {
            if (isBanker(dans, i)) {
                bankers++;
            }
        }
        // No group can be formed when the selection has fewer than m matches or more bankers than
        // one group can hold.
        if (m > optionCounts.length || bankers > m) {
            return 0;
        }
        int[] group = new int[m];
        return countGroupsFrom(optionCounts, dans, group, 0, 0, bankers, sizes);
    }

    private static int countGroupsFrom(int[] optionCounts, Boolean[] dans, int[] group, int filled, int start,
                                       int bankersLeft, int[] sizes) {
        // A full group that still lacks a banker counts for nothing.
        if (filled == group.length) {
            if (bankersLeft > 0) {
                return 0;
            }
            int sum = 0;
            for (int size : sizes) {
                sum += productOfSubsets(optionCounts, group, size, 0, 0, 1);
            }
            return sum;
        }
        int sum = 0;
        for (int i = start; i < optionCounts.length; i++) {
            // A banker that is skipped can no longer be in this group.
            group[filled] = i;
            sum += countGroupsFrom(optionCounts, dans, group, filled + 1, i + 1,
                    bankersLeft - (isBanker(dans, i) ? 1 : 0), sizes);
            // Worked example: option counts {2, 3, 1}, a banker at index 1 and the pass type 2串1
            // give the groups {0,1} = 6 and {1,2} = 3, while {0,2} is never formed, for a total of
            // 9.
            if (isBanker(dans, i)) {
                break;
            }
        }
        return sum;
    }

    /**
     * Sums, over every subset of the given size within the group, the product of its members'
     * option counts; for counts 2, 3 and 1 with size 2, that is 6 + 2 + 3 = 11.
     */
    private static int productOfSubsets(int[] optionCounts, int[] group, int size, int start, int taken, int product) {
        if (taken == size) {
            return product;
        }
        int sum = 0;
        for (int i = start; i < group.length; i++) {
            sum += productOfSubsets(optionCounts, group, size, i + 1, taken + 1, product * optionCounts[group[i]]);
        }
        return sum;
    }

    private static boolean isBanker(Boolean[] dans, int index) {
        // A null array, an index past the end of the array or a null entry all count as no banker.
        return dans != null && index < dans.length && Boolean.TRUE.equals(dans[index]);
    }
}
