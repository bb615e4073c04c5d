/*
 * Reads three strings from a type-2574 response after one discarded string. The fields are
 * package-private, and the stream is left open.
 */
package app.message;

import app.common.text.DataStringReader;

import java.io.DataInputStream;

public class ThreeStringInfo {
    String first;
    String second;
    String third;

    /**
     * Returns null for a null stream or on a read failure, dropping any fields already read. Other
     * packet types give an instance with all three fields null.
     */
    public static ThreeStringInfo parse(DataInputStream responsePacket, short responsePacketType) {
        if (responsePacket == null) {
            return null;
        }

        try {
            ThreeStringInfo ret = new ThreeStringInfo();

            if (responsePacketType == 2574) {
                DataStringReader.readByteString(responsePacket);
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
