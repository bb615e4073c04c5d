package app.common.text;

import android.text.TextUtils;

import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import app.data.AppConfig;
import app.lottery.text.AesCipher;

/**
 * Reads the length-prefixed strings of the lottery-service packets, the mirror of how
 * RequestBuilder writes them: a length (one unsigned byte, an unsigned short or an int) followed
 * by that many bytes of UTF-8 text. A zero length gives "".
 */
public class DataStringReader {

    /** A string with a one-byte length (0–255 bytes). */
    public static String readByteString(DataInputStream in) throws IOException {
        return readBytes(in, in.readUnsignedByte());
    }

    /** A string with a two-byte length (0–65535 bytes). */
    public static String readShortString(DataInputStream in) throws IOException {
        return readBytes(in, in.readUnsignedShort());
    }

    /** A string with a four-byte length. */
    public static String readIntString(DataInputStream in) throws IOException {
        return readBytes(in, in.readInt());
    }

    /**
     * A one-byte-length field encrypted with the session key (AES, as RequestBuilder encrypts the
     * fields it sends). Without a session key, or when the bytes do not decrypt, the bytes are read
     * as plain text.
     */
    public static String readEncryptedString(DataInputStream in) throws IOException {
        int length = in.readUnsignedByte();
        byte[] bytes = new byte[length];
        in.readFully(bytes);
        String key = AppConfig.getInstance().key;
        if (length > 0 && !TextUtils.isEmpty(key)) {
            try {
                return new String(AesCipher.decrypt(key.getBytes(StandardCharsets.UTF_8), bytes), StandardCharsets.UTF_8);
            } catch (Exception e) {
                // Not encrypted with this key: fall through to plain text.
            }
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * Reads the one-byte-length string the server echoes back and tells whether it equals
     * expected; the field is consumed either way, so the fields after it line up.
     */
    public boolean verify(DataInputStream in, String expected) throws IOException {
        String echoed = readByteString(in);
        return echoed.equals(expected);
    }

    private static String readBytes(DataInputStream in, int length) throws IOException {
        if (length <= 0) {
            return "";
        }
        byte[] bytes = new byte[length];
        in.readFully(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
