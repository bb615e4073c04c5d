package app.common.text;

/**
 * Blank checks of input text.
 */
public class TextHelper {
    /** True for null and for text that is empty once trimmed. */
    public static boolean isEmpty(Object value) {
        return value == null || value.toString().trim().length() == 0;
    }

    /** The text without any whitespace (e.g. a phone number typed with spaces); null gives "". */
    public static String removeBlank(Object value) {
        return value == null ? "" : value.toString().replaceAll("\\s", "");
    }
}
