package sign;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Request signatures and cache file names: the MD5 of the UTF-8 text as 32 lower-case hex
 * characters.
 */
public class SignUtil {
    public static String encode(String text) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] digest = md5.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0x0f, 16)).append(Character.forDigit(b & 0x0f, 16));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String sign(String text) {
        return encode(text);
    }

    public static String digest(String text) {
        return encode(text);
    }

    /**
     * The cache file name of a URL: its MD5.
     */
    public static String toFileName(String url) {
        return encode(url);
    }

    /**
     * The URL's own file name (its last path segment), or the cache name when it has none.
     */
    public static String getFileName(String url) {
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        return name.length() == 0 ? toFileName(url) : name;
    }
}
