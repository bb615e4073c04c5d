/*
 * Reads one flag byte from a type-2553 response after discarding a leading string, then closes the
 * stream.
 */
package app.message;

import app.common.text.DataStringReader;

import java.io.DataInputStream;

public class ByteFlag {
    public byte flag;

    /**
     * Returns null for a null stream or for any read or close failure. For other packet types it
     * still closes the stream and returns a flag of 0.
     */
    public static ByteFlag parse(DataInputStream responsePacket, short responsePacketType) {
        if (responsePacket == null) {
            return null;
        }

        try {
            ByteFlag ret = new ByteFlag();

            if (responsePacketType == 2553) {
                DataStringReader.readByteString(responsePacket);
                ret.flag = responsePacket.readByte();
            }

            responsePacket.close();

            return ret;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
