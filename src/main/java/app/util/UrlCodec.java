/*
 * Both overloads do form-style URL encoding, where a space becomes "+". The charset overload falls
 * back to the UTF-8 one, which returns the value unencoded if even UTF-8 fails.
 */
package app.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * URL-encoding that never throws: null becomes "", an unknown charset falls back to UTF-8.
 */
public class UrlCodec {
    public static String encode(String value, String charset) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, charset);
        } catch (UnsupportedEncodingException e) {
            // For example, encode("a b", "no-such-charset") gives "a+b".
            return encode(value);
        }
    }

    public static String encode(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
