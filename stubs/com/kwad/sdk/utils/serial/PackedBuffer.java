// Stand-in for PackedBuffer of the Kuaishou ad SDK's serial utilities (com.kwad.sdk.utils.serial), which no
// registry serves; the SDK's own StringSetCodec and SerialExecutor in src/main/java use it.
package com.kwad.sdk.utils.serial;

import java.nio.charset.StandardCharsets;

/**
 * A byte array with a position. Ints are written as unsigned 32-bit varints (7 bits a byte, low
 * bits first), so a negative length takes 5 bytes. Strings are stored as UTF-8.
 */
final class PackedBuffer {
    final byte[] bytes;
    int position;

    PackedBuffer(int size) {
        this.bytes = new byte[size];
        this.position = 0;
    }

    PackedBuffer(byte[] bytes, int offset) {
        this.bytes = bytes;
        this.position = offset;
    }

    static int encodedLength(String s) {
        return s.getBytes(StandardCharsets.UTF_8).length;
    }

    static int varIntSize(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            ++size;
        }
        return size;
    }

    void writeVarInt(int value) {
        while ((value & ~0x7F) != 0) {
            bytes[position++] = (byte) ((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        bytes[position++] = (byte) value;
    }

    void writeStringBytes(String s) {
        byte[] data = s.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(data, 0, bytes, position, data.length);
        position += data.length;
    }

    int readVarInt() {
        int result = 0;
        int shift = 0;
        byte b;
        do {
            if (position >= bytes.length || shift > 28) {
                throw new IllegalArgumentException("Invalid varint");
            }
            b = bytes[position++];
            result |= (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        return result;
    }

    /**
     * The next length bytes as a string; a negative length stands for null and reads nothing.
     */
    String getString(int length) {
        if (length < 0) {
            return null;
        }
        if (position + length > bytes.length) {
            throw new IllegalArgumentException("Invalid String length");
        }
        String s = new String(bytes, position, length, StandardCharsets.UTF_8);
        position += length;
        return s;
    }
}
