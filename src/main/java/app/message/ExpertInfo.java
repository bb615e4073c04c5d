/*
 * Reads five strings for an expert profile from a type-2627 response, in the order id, name, rank,
 * win rate and note, then closes the stream.
 */
package app.message;

import app.common.text.DataStringReader;

import java.io.DataInputStream;
import java.io.Serializable;

public class ExpertInfo implements Serializable {
    public String expertName;
    public String expertRank;
    public String expertWinRate;
    public String expertId;
    public String expertNote;

    /**
     * Unlike most parsers here, the first string is kept as the id rather than discarded. Returns
     * null only for a null stream. Other types give an empty instance. A failure keeps the fields
     * read so far and skips the close.
     */
    public static ExpertInfo parse(DataInputStream responsePacket, short responsePacketType) {
        if (responsePacket == null) {
            return null;
        }

        ExpertInfo retExpertInfo = new ExpertInfo();

        if (responsePacketType == 2627) {
            try {
                retExpertInfo.expertId = DataStringReader.readByteString(responsePacket);
                retExpertInfo.expertName = DataStringReader.readByteString(responsePacket);
                retExpertInfo.expertRank = DataStringReader.readByteString(responsePacket);
                retExpertInfo.expertWinRate = DataStringReader.readByteString(responsePacket);
                retExpertInfo.expertNote = DataStringReader.readByteString(responsePacket);

                responsePacket.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return retExpertInfo;
    }
}
