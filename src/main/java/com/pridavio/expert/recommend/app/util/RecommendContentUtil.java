package com.pridavio.expert.recommend.app.util;

import android.text.TextUtils;

/**
 * Reads parts of a plan's recommend content.
 */
public class RecommendContentUtil {

    /**
     * The handicap written in the last pair of parentheses: "a(-1)b" gives "-1". Text without
     * parentheses, null or "" come back unchanged.
     */
    public static String parseRqs(String recommendContent) {
        if (!TextUtils.isEmpty(recommendContent)) {
            return recommendContent.replaceAll("^.*\\(", "").replaceAll("\\).*", "");
        }
        return recommendContent;
    }
}
