package com.zentarex.common.text;

import android.text.Html;

/**
 * 微博内容: the HTML the server sends, as the plain text a tweet shows (tags dropped, entities
 * decoded). Emoticon tags ("[001]") and link text stay in the text.
 */
public class TextFormatter {

    public static String format(String html) {
        if (html == null) {
            return "";
        }
        return Html.fromHtml(html).toString();
    }
}
