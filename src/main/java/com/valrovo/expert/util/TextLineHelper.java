package com.valrovo.expert.util;

import android.widget.TextView;

import com.pridavio.expert.recommend.app.util.LineCountHelper;

/**
 * Puts a text into a TextView and, once the view is laid out, remembers how many lines it takes
 * and posts the string event "lineCount" on the EventBus; getLineCount answers for the last text
 * set this way. (The same helper as the recommend app's LineCountHelper.)
 */
public class TextLineHelper extends LineCountHelper {

    public TextLineHelper(TextView textView, String text) {
        super(textView, text);
    }
}
