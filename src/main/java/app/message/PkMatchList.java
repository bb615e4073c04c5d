/*
 * Builds a list of PKMatchInfo records from a type-2639 response: one discarded string, a short
 * item count, then fourteen strings per match in the order assigned below. The stream is closed
 * after parsing for any type.
 */
package app.message;

import app.common.text.DataStringReader;

import com.sylevo.caibo.db.PKMatchInfo;

import java.io.DataInputStream;
import java.util.ArrayList;

public class PkMatchList {
    public ArrayList<PKMatchInfo> matchList;

    /**
     * Returns null for a null stream or on any failure, so a single bad match discards the whole
     * list. For other types matchList stays null rather than empty.
     */
    public static PkMatchList parse(DataInputStream responsePacket, short responsePacketType) {
        if (responsePacket == null) {
            return null;
        }

        try {
            PkMatchList ret = new PkMatchList();

            if (responsePacketType == 2639) {
                DataStringReader.readByteString(responsePacket);
                // The count is a signed short, so counts above 32767 read as negative and yield an
                // empty list.
                short itemCount = responsePacket.readShort();

                ret.matchList = new ArrayList<PKMatchInfo>();

                for (int i = 0; i < itemCount; i++) {
                    PKMatchInfo match = new PKMatchInfo();

                    // Every field is a string, including scores and status. The assignment order
                    // is the wire order, and moving a line would shift every later field.
                    match.mMatchId = DataStringReader.readByteString(responsePacket);
                    match.mChangCiId = DataStringReader.readByteString(responsePacket);
                    match.mHostName = DataStringReader.readByteString(responsePacket);
                    match.mGuestName = DataStringReader.readByteString(responsePacket);
                    match.mHostScore = DataStringReader.readByteString(responsePacket);
                    match.mGuestScore = DataStringReader.readByteString(responsePacket);
                    match.matchStatus = DataStringReader.readByteString(responsePacket);
                    match.mEurType = DataStringReader.readByteString(responsePacket);
                    match.mEurWin = DataStringReader.readByteString(responsePacket);
                    match.mEurDraw = DataStringReader.readByteString(responsePacket);
                    match.mEurLost = DataStringReader.readByteString(responsePacket);
                    match.mLeagueName = DataStringReader.readByteString(responsePacket);
                    match.mGameStartDate = DataStringReader.readByteString(responsePacket);
                    match.reserve = DataStringReader.readByteString(responsePacket);

                    ret.matchList.add(match);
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
