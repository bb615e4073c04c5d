package com.valrovo.expert.util;

/**
 * Turns an Asian-handicap line in goals into its Chinese name: "0" 平手, "0.25" 平/半, "0.5" 半球,
 * "0.75" 半/一, "1" 一球, "1.25" 一/球半, "1.5" 球半, "1.75" 球半/两, "2" 两球 ... A negative line
 * (the home side receives) gets the prefix 受, e.g. "-0.5" 受半球. Text that is not a number comes
 * back unchanged.
 */
public class HandicapFormatter {

    private static final String[] DIGITS = {"平", "一", "两", "三", "四", "五", "六", "七", "八", "九", "十"};

    public static String format(String line) {
        if (line == null) {
            return "";
        }
        String text = line.trim();
        double value;
        try {
            value = Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return line;
        }
        String prefix = value < 0 ? "受" : "";
        // In quarter goals: 0.25 -> 1, 1.5 -> 6.
        long quarters = Math.round(Math.abs(value) * 4);
        if (quarters / 4 >= DIGITS.length) {
            return line;
        }
        String name;
        if (quarters % 2 == 0) {
            name = quarters % 4 == 0 ? whole(quarters / 4) : half(quarters / 4);
        } else {
            // A quarter line lies between the two neighbouring half-goal lines.
            long lower = quarters - 1;
            long upper = quarters + 1;
            name = shortName(lower) + "/" + shortName(upper);
        }
        return prefix + name;
    }

    /** 0 平手, 1 一球, 2 两球 ... */
    private static String whole(long goals) {
        return goals == 0 ? "平手" : DIGITS[(int) goals] + "球";
    }

    /** 0.5 半球, 1.5 球半, 2.5 两球半 ... (goals is the whole part). */
    private static String half(long goals) {
        if (goals == 0) {
            return "半球";
        }
        if (goals == 1) {
            return "球半";
        }
        return DIGITS[(int) goals] + "球半";
    }

    /** The short form used on either side of a quarter line: 平, 半, 一, 球半, 两, 两球半 ... */
    private static String shortName(long quarters) {
        long goals = quarters / 4;
        if (quarters % 4 == 0) {
            return DIGITS[(int) goals];
        }
        return goals == 0 ? "半" : half(goals);
    }
}
