/*
 * Wraps request and reply text for the wire. encryptString URL-encodes, gzips, encodes with
 * Base64Codec, encrypts with CipherUtil.encodeHdAES, then encodes and URL-encodes again;
 * decryptString undoes those steps in reverse order. Both return null on any failure instead of
 * throwing; the remaining methods are plain URL encode and decode helpers.
 */
package app.net;

import android.text.TextUtils;

import com.valrovo.corelib.util.encryp.CipherUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class StringCodec {

    /**
     * Null or empty text gives null; the bytes come from the platform default charset.
     */
    public static byte[] gzip(String primStr) {
        if (TextUtils.isEmpty(primStr)) {
            return null;
        }
        ByteArrayOutputStream out = null;
        GZIPOutputStream gzip = null;
        byte[] ret = null;
        try {
            out = new ByteArrayOutputStream();
            gzip = new GZIPOutputStream(out);
            gzip.write(primStr.getBytes());
            // The gzip stream is closed before reading out so the compressed trailer is written;
            // reading first would give incomplete data.
            gzip.close();

            ret = out.toByteArray();
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Returns null if the input is null or not valid gzip; the text is built with the platform
     * default charset.
     */
    public static String gunzip(byte[] compressedStr) {

        ByteArrayOutputStream out = null;
        ByteArrayInputStream in = null;
        GZIPInputStream ginzip = null;
        String decompressed = null;
        try {
            out = new ByteArrayOutputStream();
            in = new ByteArrayInputStream(compressedStr);
            ginzip = new GZIPInputStream(in);

            byte[] buffer = new byte[1024];
            int offset = -1;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((offset = ginzip.read(buffer, 0, buffer.length)) > 0) {
                out.write(buffer, 0, offset);
            }
            ginzip.close();
            in.close();
            out.close();
            return out.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (ginzip != null) ginzip.close();
            } catch (Exception e) {
            }
        }

        return decompressed;
    }

    /**
     * If gunzip fails it returns null, URLDecoder.decode then throws on it, and the method returns
     * null.
     */
    public static String decryptString(String param) {
        try {
            byte[] resultBytes = Base64Codec.decodeString(URLDecoder.decode(param, "utf-8"));
            resultBytes = Base64Codec.decode(CipherUtil.getInstance().decodeHdAES(resultBytes));
            return URLDecoder.decode(gunzip(resultBytes), "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null on failure; NetClient.toQueryString passes that result on to dispatch
     * unchanged.
     */
    public static String encryptString(String param) {
        try {
            byte[] gzipBuf = gzip(URLEncoder.encode(param, "utf-8"));
            return URLEncoder.encode(new String(Base64Codec.encode(CipherUtil.getInstance().encodeHdAES(Base64Codec.encode(gzipBuf)))), "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** URL-decodes as UTF-8; null stays null, and text that cannot be decoded is returned as is. */
    public static String decode(String value) {
        return decode(value, "utf-8");
    }

    /** URL-decodes with the charset; null stays null, undecodable text is returned as is. */
    public static String decode(String value, String charset) {
        if (value == null) {
            return null;
        }
        try {
            return URLDecoder.decode(value, charset);
        } catch (Exception e) {
            return value;
        }
    }

    /**
     * Same as decode(value, charset), so null stays null and undecodable text comes back
     * unchanged.
     */
    public static String decodeWithCharset(String value, String charset) {
        return decode(value, charset);
    }

    /** URL-encodes with the charset; null stays null, and on failure the text is returned as is. */
    public static String encode(String value, String charset) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, charset);
        } catch (Exception e) {
            return value;
        }
    }
}
