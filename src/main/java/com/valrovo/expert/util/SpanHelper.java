package com.valrovo.expert.util;

import android.text.Spannable;

import app.common.SpannableBuilder;

/**
 * Styled text for the expert screens: text segments are wrapped in a colour and pixel size, and
 * the joined markup is rendered as a Spannable (see app.common.text.StyledTextParser).
 */
public class SpanHelper extends SpannableBuilder {

    public String getColorSizeText(String color, int size, String text) {
        return wrapSized(color, size, text);
    }

    public String buildColorText(String color, int size, String text) {
        return wrapSized(color, size, text);
    }

    public static String coloredSpan(String color, int size, String text) {
        return new SpanHelper().wrapSized(color, size, text);
    }

    public static Spannable buildSpan(String markup) {
        return new SpanHelper().parse(markup);
    }
}
