package com.zentarex.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 竞彩注数: match combinations, one play per match, and the bets of a pass type.
 */
public class CombinationUtil {

    /**
     * The sub-pass sizes of each 自由过关/组合过关 type "N_M" as {smallest, largest}: 3串4 is every
     * 2串1 and the 3串1, 6串15 the fifteen 2串1. An "N_1" type is the N串1 alone.
     */
    private static final Map<String, int[]> PASS_SIZES = new HashMap<String, int[]>();

    static {
        String[] table = { "3_3:2:2", "3_4:2:3", "4_4:3:3", "4_5:3:4", "4_6:2:2", "4_11:2:4",
                "5_5:4:4", "5_6:4:5", "5_10:2:2", "5_16:3:5", "5_20:2:3", "5_26:2:5", "6_6:5:5",
                "6_7:5:6", "6_15:2:2", "6_20:3:3", "6_22:4:6", "6_35:2:3", "6_42:3:6", "6_50:2:4",
                "6_57:2:6", "7_7:6:6", "7_8:6:7", "7_21:5:5", "7_35:4:4", "7_120:2:7", "8_8:7:7",
                "8_9:7:8", "8_28:6:6", "8_56:5:5", "8_70:4:4", "8_247:2:8" };
        for (String row : table) {
            String[] parts = row.split(":");
            PASS_SIZES.put(parts[0], new int[] { Integer.parseInt(parts[1]), Integer.parseInt(parts[2]) });
        }
    }

    /**
     * Adds to result every choice of size items of lists, in list order.
     */
    public static <T> void combine(List<T> lists, int size, List<List<T>> result) {
        combine(lists, size, 0, new ArrayList<T>(), result);
    }

    private static <T> void combine(List<T> lists, int size, int start, List<T> current, List<List<T>> result) {
        if (current.size() == size) {
            result.add(new ArrayList<T>(current));
            return;
        }
        for (int i = start; i <= lists.size() - (size - current.size()); i++) {
            current.add(lists.get(i));
            combine(lists, size, i + 1, current, result);
            current.remove(current.size() - 1);
        }
    }

    /**
     * Adds to result every way of taking one value from each list: [[2, 1], [3]] gives [2, 3] and
     * [1, 3].
     */
    public static void cartesian(List<List<Integer>> lists, List<List<Integer>> result) {
        cartesian(lists, 0, new ArrayList<Integer>(), result);
    }

    private static void cartesian(List<List<Integer>> lists, int index, List<Integer> current,
                                  List<List<Integer>> result) {
        if (index == lists.size()) {
            result.add(new ArrayList<Integer>(current));
            return;
        }
        for (Integer value : lists.get(index)) {
            current.add(value);
            cartesian(lists, index + 1, current, result);
            current.remove(current.size() - 1);
        }
    }

    /**
     * The bets of pass type "N_M" over N matches with the given pick counts: for each sub-pass
     * size k, every k matches multiply their counts. 3_4 over [2, 1, 3] is 2+6+3 (the 2串1s) plus
     * 6 (the 3串1), 17. An unknown type counts 0.
     */
    public static int countBets(String passType, List<Integer> counts) {
        String[] parts = passType.split("_");
        int n;
        int m;
        try {
            n = Integer.parseInt(parts[0].trim());
            m = parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 1;
        } catch (NumberFormatException e) {
            return 0;
        }
        int[] sizes = m == 1 ? new int[] { n, n } : PASS_SIZES.get(n + "_" + m);
        if (sizes == null || counts.size() < n) {
            return 0;
        }
        int total = 0;
        for (int k = sizes[0]; k <= sizes[1]; k++) {
            List<List<Integer>> groups = new ArrayList<List<Integer>>();
            combine(counts, k, groups);
            for (List<Integer> group : groups) {
                int product = 1;
                for (Integer count : group) {
                    product *= count;
                }
                total += product;
            }
        }
        return total;
    }
}
