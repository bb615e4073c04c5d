/*
 * Reads two strings from a type-2569 response after one discarded string.
 */
package app.message;

import app.common.text.DataStringReader;

import java.io.DataInputStream;

public class TwoStringInfo {
    public String first;
    public String second;

    /**
     * Returns a new instance in every case handled here. The stream is not checked for null, other
     * types give null fields, a read failure keeps what was read, and the stream is not closed.
     */
    public static TwoStringInfo parse(DataInputStream responsePacket, short responsePacketType) {
        TwoStringInfo retTwoStringInfo = new TwoStringInfo();

        if (responsePacketType == 2569) {
            try {
                DataStringReader.readByteString(responsePacket);
                retTwoStringInfo.first = DataStringReader.readByteString(responsePacket);
                retTwoStringInfo.second = DataStringReader.readByteString(responsePacket);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return retTwoStringInfo;
    }
}
