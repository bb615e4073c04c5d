package com.sylevo.core.config;

import java.util.ArrayList;

/**
 * The pass (parlay) types a match play offers. Each entry is {number of matches it needs, name}:
 * first every "M串1" from 2 to 8 matches, then the combined "M串N" types.
 */
public class PassTypeConfig {

    private static final String[][] COMBINED = {
            {"3", "3串3"}, {"3", "3串4"}, {"4", "4串4"}, {"4", "4串5"}, {"4", "4串6"}, {"4", "4串11"},
            {"5", "5串5"}, {"5", "5串6"}, {"5", "5串10"}, {"5", "5串16"}, {"5", "5串20"}, {"5", "5串26"},
            {"6", "6串6"}, {"6", "6串7"}, {"6", "6串15"}, {"6", "6串20"}, {"6", "6串22"}, {"6", "6串35"},
            {"6", "6串42"}, {"6", "6串50"}, {"6", "6串57"}};

    /**
     * The pass types of a play. The PK game (58) and every other play share the table of the
     * match lotteries.
     */
    public static ArrayList<String[]> getPassTypes(int playType) {
        ArrayList<String[]> values = new ArrayList<String[]>();
        for (int m = 2; m <= 8; m++) {
            values.add(new String[]{String.valueOf(m), m + "串1"});
        }
        for (String[] entry : COMBINED) {
            values.add(new String[]{entry[0], entry[1]});
        }
        return values;
    }
}
