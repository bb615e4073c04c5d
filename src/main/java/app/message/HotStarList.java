/*
 * Builds a list of HotStar records from a type-2643 response: one discarded string, a short count,
 * then six strings per record. The stream is closed afterwards whatever the type.
 */
package app.message;

import app.common.text.DataStringReader;

import com.sylevo.caibo.db.HotStar;

import java.io.DataInputStream;
import java.util.ArrayList;

public class HotStarList {
    public ArrayList<HotStar> hotStars;
    public int count = 0;

    /**
     * Returns null for a null stream or on any failure, dropping a partly built list. A result is
     * returned only when both reading and closing succeed. For other types hotStars stays null and
     * count stays 0.
     */
    public static HotStarList parse(DataInputStream responsePacket, short responsePacketType) {
        if (responsePacket == null) {
            return null;
        }

        try {
            HotStarList ret = new HotStarList();

            if (responsePacketType == 2643) {
                DataStringReader.readByteString(responsePacket);
                // readShort is signed, so a count over 32767 arrives negative and the loop reads
                // nothing. The count is stored so callers can read it alongside the list.
                ret.count = responsePacket.readShort();
                ret.hotStars = new ArrayList<HotStar>();
                for (int i = 0; i < ret.count; ++i) {
                    HotStar hotStar = new HotStar();
                    // The six fields are read in wire order; reordering these lines would shift
                    // every later field.
                    hotStar.userName = DataStringReader.readByteString(responsePacket);
                    hotStar.nickName = DataStringReader.readByteString(responsePacket);
                    hotStar.virtualmoney = DataStringReader.readByteString(responsePacket);
                    hotStar.getJifen = DataStringReader.readByteString(responsePacket);
                    hotStar.midImage = DataStringReader.readByteString(responsePacket);
                    hotStar.resever = DataStringReader.readByteString(responsePacket);

                    ret.hotStars.add(hotStar);
                }
            }

            responsePacket.close();

            return ret;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
