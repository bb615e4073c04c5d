/*
 * Decodes a type-2575 response that carries four strings, keeping only the second and third as the
 * pair.
 */
package app.message;

import app.common.text.DataStringReader;

import java.io.DataInputStream;
import java.io.Serializable;

public class DetailPair implements Serializable {
    public String first;
    public String second;

    /**
     * Returns null only for a null stream. Other types give an instance with both fields null. A
     * read failure keeps the fields read so far. The trailing string is consumed only to move past
     * it, and the stream is not closed.
     */
    public static DetailPair parse(DataInputStream responsePacket, short responsePacketType) {
        if (responsePacket == null) {
            return null;
        }

        DetailPair retDetailPair = new DetailPair();

        if (responsePacketType == 2575) {
            try {
                DataStringReader.readByteString(responsePacket);
                retDetailPair.first = DataStringReader.readByteString(responsePacket);
                retDetailPair.second = DataStringReader.readByteString(responsePacket);
                DataStringReader.readByteString(responsePacket);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return retDetailPair;
    }
}
