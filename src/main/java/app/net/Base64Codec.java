/*
 * Converts between raw bytes and a 64-symbol text form padded with byte 61, using ENCODE_TABLE for
 * output and DECODE_TABLE, built once in the static block, for input. decode first strips the
 * bytes isValidChar rejects, then turns each group of four symbols into up to three bytes, writing
 * into the static decodeBuffer and copying it out at the end. encode goes the other way, three
 * input bytes to four symbols, padding a trailing one or two bytes; StringCodec chains both around
 * its cipher step.
 */
package app.net;

import java.io.ByteArrayOutputStream;

public class Base64Codec {
    /**
     * Created lazily on the first decode and reset at the start of each one; all decode calls
     * share this one buffer, so callers must not decode on two threads at once.
     */
    static ByteArrayOutputStream decodeBuffer;
    /**
     * Maps a 6-bit value 0–63 to its output byte; index 64 holds the pad byte that decode compares
     * against.
     */
    private static final byte[] ENCODE_TABLE;
    /**
     * Reverse lookup indexed by a byte value 0–127: the 6-bit value for accepted bytes, 64 for the
     * pad byte 61, and -1 for everything else.
     */
    private static final byte[] DECODE_TABLE;

    public Base64Codec() {
    }

    static {
        ENCODE_TABLE = new byte[]{65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47, 61};
        DECODE_TABLE = new byte[128];

        int i;
        // Marks all 128 entries invalid first, so only the ranges filled below are accepted by
        // isValidChar.
        for(i = 0; i < 128; ++i) {
            DECODE_TABLE[i] = -1;
        }

        // Byte values 65–90 map to 0–25, 97–122 to 26–51 and 48–57 to 52–61; for example 70 gives
        // 5 and 100 gives 29.
        for(i = 65; i <= 90; ++i) {
            DECODE_TABLE[i] = (byte)(i - 65);
        }

        for(i = 97; i <= 122; ++i) {
            DECODE_TABLE[i] = (byte)(i - 97 + 26);
        }

        for(i = 48; i <= 57; ++i) {
            DECODE_TABLE[i] = (byte)(i - 48 + 52);
        }

        // The last two symbols take 62 and 63, and the pad byte gets 64 so isValidChar accepts it
        // even though it carries no bits.
        DECODE_TABLE[43] = 62;
        DECODE_TABLE[47] = 63;
        DECODE_TABLE[61] = 64;
    }

    /**
     * Null or empty text yields an empty array; otherwise the string's bytes in the platform
     * default charset go to decode.
     */
    public static byte[] decodeString(String value) {
        return value != null && value.length() != 0 ? decode(value.getBytes()) : new byte[0];
    }

    /**
     * Returns an empty array for null or empty input or bad padding, otherwise the bytes of all
     * four-symbol groups in order. Example: symbol values 19, 22, 5, 46 give 19<<2|22>>4 = 77,
     * 22<<4|5>>2 = 353 which the byte cast cuts to 97, and 5<<6|46 = 366 cut to 110.
     */
    public static byte[] decode(byte[] input) {
        if (decodeBuffer == null) {
            decodeBuffer = new ByteArrayOutputStream();
        }

        decodeBuffer.reset();
        if (input != null && input.length != 0) {
            // Bytes outside DECODE_TABLE's accepted set, such as byte 10 or any negative byte, are
            // dropped before grouping.
            input = stripInvalid(input);
            int index = 0;
            byte b1 = 0;
            byte b2 = 0;
            byte b3 = 0;
            byte b4 = 0;

            // 不足四个字符的分组沿用上一组读到的字符
            while (index < input.length) {
                if (index < input.length) {
                    b1 = input[index++];
                    if (!isValidChar(b1)) {
                        return new byte[0];
                    }
                }

                if (index < input.length) {
                    b2 = input[index++];
                    if (!isValidChar(b2)) {
                        return new byte[0];
                    }
                }

                if (index < input.length) {
                    b3 = input[index++];
                    if (!isValidChar(b3)) {
                        return new byte[0];
                    }
                }

                if (index < input.length) {
                    b4 = input[index++];
                    if (!isValidChar(b4)) {
                        return new byte[0];
                    }
                }

                // A group is rejected when the pad appears in its first or second slot, or in the
                // third without the fourth.
                byte mask = ENCODE_TABLE[64];
                if (b1 == mask || b2 == mask || b3 == mask && b4 != mask) {
                    return new byte[0];
                }

                // Two pads mean the group holds one byte, one pad in the fourth slot means two
                // bytes, and no pad means three.
                if (b3 == mask) {
                    int c1 = DECODE_TABLE[b1];
                    int c2 = DECODE_TABLE[b2];
                    decodeBuffer.write((byte)(c1 << 2 | c2 >> 4));
                } else if (b4 == mask) {
                    int c1 = DECODE_TABLE[b1];
                    int c2 = DECODE_TABLE[b2];
                    int c3 = DECODE_TABLE[b3];
                    decodeBuffer.write((byte)(c1 << 2 | c2 >> 4));
                    decodeBuffer.write((byte)(c2 << 4 | c3 >> 2));
                } else {
                    int c1 = DECODE_TABLE[b1];
                    int c2 = DECODE_TABLE[b2];
                    int c3 = DECODE_TABLE[b3];
                    int c4 = DECODE_TABLE[b4];
                    decodeBuffer.write((byte)(c1 << 2 | c2 >> 4));
                    decodeBuffer.write((byte)(c2 << 4 | c3 >> 2));
                    decodeBuffer.write((byte)(c3 << 6 | c4));
                }
            }

            // toByteArray copies the buffer, so the result stays valid after the next call resets
            // it.
            return decodeBuffer.toByteArray();
        } else {
            return new byte[0];
        }
    }

    /**
     * Copies accepted bytes into a full-length scratch array, then trims it to the count j; input
     * order is kept.
     */
    private static byte[] stripInvalid(byte[] input) {
        byte[] output = new byte[input.length];
        int j = 0;

        for(int i = 0; i < input.length; ++i) {
            if (isValidChar(input[i])) {
                output[j++] = input[i];
            }
        }

        byte[] result = new byte[j];
        System.arraycopy(output, 0, result, 0, j);
        return result;
    }

    /**
     * Output length is always a multiple of four: 3 bytes give 4, and 5 bytes give (5/3+1)*4 = 8.
     * A null array throws; an empty one yields an empty array.
     */
    public static byte[] encode(byte[] value) {
        byte[] output;
        int rest = value.length % 3;
        if (rest == 0) {
            output = new byte[value.length * 4 / 3];
        } else {
            output = new byte[(value.length / 3 + 1) * 4];
        }

        // end is the length of the leading run of whole three-byte groups; the 0–2 leftover bytes
        // are handled by the switch below.
        int end = value.length - rest;
        int i = 0;
        int j = 0;

        while(i < end) {
            // Bytes are masked with 0xff so negative values don't carry sign bits into the shifts.
            // Example: 77, 97, 110 give indexes 77>>>2 = 19, (1232|6)&63 = 22, (388|1)&63 = 5 and
            // 110&63 = 46.
            int b1 = value[i] & 0xff;
            int b2 = value[i + 1] & 0xff;
            byte b3 = value[i + 2];
            output[j] = ENCODE_TABLE[b1 >>> 2 & 63];
            output[j + 1] = ENCODE_TABLE[(b1 << 4 | b2 >>> 4) & 63];
            output[j + 2] = ENCODE_TABLE[(b2 << 2 | (b3 & 0xff) >>> 6) & 63];
            output[j + 3] = ENCODE_TABLE[b3 & 63];
            i += 3;
            j += 4;
        }

        int b1;
        // One leftover byte fills two symbols plus two pads; two leftover bytes fill three symbols
        // plus one pad, the unused low bits being zero.
        switch(rest) {
            case 1:
                b1 = value[value.length - 1] & 0xff;
                output[output.length - 4] = ENCODE_TABLE[b1 >>> 2 & 63];
                output[output.length - 3] = ENCODE_TABLE[b1 << 4 & 63];
                output[output.length - 2] = 61;
                output[output.length - 1] = 61;
                break;
            case 2:
                b1 = value[value.length - 2] & 0xff;
                int b2 = value[value.length - 1] & 0xff;
                output[output.length - 4] = ENCODE_TABLE[b1 >>> 2 & 63];
                output[output.length - 3] = ENCODE_TABLE[(b1 << 4 | b2 >>> 4) & 63];
                output[output.length - 2] = ENCODE_TABLE[b2 << 2 & 63];
                output[output.length - 1] = 61;
        }

        return output;
    }

    /**
     * Negative bytes fail the range test before indexing, so DECODE_TABLE is never read out of
     * bounds.
     */
    private static boolean isValidChar(byte value) {
        if (value == 61) {
            return true;
        } else {
            return value >= 0 && value < 128 && DECODE_TABLE[value] != -1;
        }
    }
}
