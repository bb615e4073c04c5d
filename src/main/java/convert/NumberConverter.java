package convert;

/**
 * Lenient number parsing of server strings.
 */
public class NumberConverter {
    /** The integer in text (surrounding blanks ignored), or fallback when it is not one. */
    public static int toInt(String text, int fallback) {
        if (text == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
