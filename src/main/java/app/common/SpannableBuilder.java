package app.common;

import android.text.Spannable;

import app.common.text.StyledTextParser;

/**
 * The styled-text markup under the names the screens use: the text methods wrap one segment in
 * a colour and pixel size, build / toSpanned / fromHtml render the joined markup.
 */
public class SpannableBuilder extends StyledTextParser {
    public String colorSizeText(String color, int size, String text) {
        return wrapSized(color, size, text);
    }

    public String span(String color, int size, String text) {
        return wrapSized(color, size, text);
    }

    public String colored(String color, int size, String text) {
        return wrapSized(color, size, text);
    }

    public String styleText(String color, int size, String text) {
        return wrapSized(color, size, text);
    }

    public String styledText(String color, int size, String text) {
        return wrapSized(color, size, text);
    }

    public String wrapFont(String color, int size, String text) {
        return wrapSized(color, size, text);
    }

    public Spannable build(String markup) {
        return parse(markup);
    }

    public Spannable fromHtml(String markup) {
        return parse(markup);
    }
}
