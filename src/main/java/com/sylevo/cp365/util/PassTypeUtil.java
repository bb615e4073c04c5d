package com.sylevo.cp365.util;

public class PassTypeUtil {

    /**
     * The pass types of the football lottery, as {match count, label}: single, then each "m串n" of
     * two to eight matches. The order is the order the pass type list shows them in.
     */
    private static final String[][] PASS_TYPES = {
            {"1", "单关"},
            {"2", "2串1"},
            {"3", "3串1"}, {"3", "3串3"}, {"3", "3串4"},
            {"4", "4串1"}, {"4", "4串4"}, {"4", "4串5"}, {"4", "4串6"}, {"4", "4串11"},
            {"5", "5串1"}, {"5", "5串5"}, {"5", "5串6"}, {"5", "5串10"}, {"5", "5串16"}, {"5", "5串20"}, {"5", "5串26"},
            {"6", "6串1"}, {"6", "6串6"}, {"6", "6串7"}, {"6", "6串15"}, {"6", "6串20"}, {"6", "6串22"}, {"6", "6串35"},
            {"6", "6串42"}, {"6", "6串50"}, {"6", "6串57"},
            {"7", "7串1"}, {"7", "7串7"}, {"7", "7串8"}, {"7", "7串21"}, {"7", "7串35"}, {"7", "7串120"},
            {"8", "8串1"}, {"8", "8串8"}, {"8", "8串9"}, {"8", "8串28"}, {"8", "8串56"}, {"8", "8串70"}, {"8", "8串247"}
    };

    public static String[][] getPassTypes() {
        return PASS_TYPES;
    }
}
