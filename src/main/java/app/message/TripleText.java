/*
 * Reads three strings from a type-2579 response. No leading string is discarded, and the stream is
 * not closed.
 */
package app.message;

import app.common.text.DataStringReader;

import java.io.DataInputStream;

public class TripleText {
    String first;
    String second;
    String third;

    /**
     * Returns null for a null stream or on a read failure. Other types give an instance whose
     * three package-private fields are null.
     */
    public static TripleText parse(DataInputStream responsePacket, short responsePacketType) {
        if (responsePacket == null) {
            return null;
        }

        try {
            TripleText ret = new TripleText();

            if (responsePacketType == 2579) {
                ret.first = DataStringReader.readByteString(responsePacket);
                ret.second = DataStringReader.readByteString(responsePacket);
                ret.third = DataStringReader.readByteString(responsePacket);
            }

            return ret;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
