package app.common;

import app.net.StringCodec;

/**
 * Encodes a request body of the expert API the way the app's encrypted API expects
 * (StringCodec.encryptString: URL-encode, gzip, Base64, AES, Base64, URL-encode).
 */
public class AppKeys {
    public static String encode(String params) {
        String encoded = StringCodec.encryptString(params);
        return encoded == null ? "" : encoded;
    }
}
