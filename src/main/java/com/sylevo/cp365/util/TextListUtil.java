package com.sylevo.cp365.util;

import java.util.ArrayList;
import java.util.List;

public class TextListUtil {

    /**
     * Splits a comma separated list such as "001,113,002" into its trimmed, non-empty items. A null
     * text gives an empty list.
     */
    public static List<String> splitToList(String text) {
        List<String> list = new ArrayList<>();
        if (text == null) {
            return list;
        }
        for (String item : text.split(",")) {
            String value = item.trim();
            if (value.length() > 0) {
                list.add(value);
            }
        }
        return list;
    }
}
