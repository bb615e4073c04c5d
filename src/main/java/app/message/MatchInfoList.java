/*
 * Parses a type-2576 response into a list of MatchItem records: one discarded string, a signed
 * byte count, then each item read in turn by MatchItem.parse from the same stream. The nested
 * parser must consume exactly one item's fields, because the outer loop expects the stream to sit
 * at the next item's start.
 */
package app.message;

import app.common.text.DataStringReader;

import java.io.DataInputStream;
import java.io.Serializable;
import java.util.ArrayList;

public class MatchInfoList implements Serializable {
    public ArrayList items = new ArrayList();

    /**
     * Returns null only for a null stream; otherwise it returns an instance, empty for other
     * types, and closes the stream on success. An item that hit a read error is still added with
     * its partial fields, and later items are read from wherever that error left the stream.
     */
    public static MatchInfoList parse(DataInputStream packet, short packetType) {
        if (packet == null)
            return null;

        MatchInfoList matchInfoList = new MatchInfoList();
        try {
            if (packetType == 2576) {
                DataStringReader.readByteString(packet);
                // The count is a signed byte, so counts above 127 read as negative and no items
                // are parsed.
                byte cnt = packet.readByte();
                for (int i = 0; i < cnt; ++i) {
                    matchInfoList.items.add(MatchItem.parse(packet));
                }
            }
            packet.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return matchInfoList;
    }

    /**
     * One match row: name, code, title, teams, league, start time, three odds, handicap, score, a
     * status byte and a remark.
     */
    public static class MatchItem implements Serializable {
        public int status;
        public String name;
        public String code;
        public String title;
        public String hostTeam;
        public String guestTeam;
        public String league;
        public String startTime;
        public String oddsWin;
        public String oddsDraw;
        public String oddsLose;
        public String handicap;
        public String score;
        public String remark;

        /**
         * Reads fifteen values in fixed wire order: twelve strings, the status byte, the remark
         * and one discarded reserve string. Errors are printed, and the partly filled item is
         * returned rather than null.
         */
        public static MatchItem parse(DataInputStream packet) {
            if (packet == null)
                return null;

            MatchItem item = new MatchItem();
            try {

                item.name = DataStringReader.readByteString(packet);
                item.code = DataStringReader.readByteString(packet);
                item.title = DataStringReader.readByteString(packet);
                item.hostTeam = DataStringReader.readByteString(packet);
                item.guestTeam = DataStringReader.readByteString(packet);
                item.league = DataStringReader.readByteString(packet);
                item.startTime = DataStringReader.readByteString(packet);
                item.oddsWin = DataStringReader.readByteString(packet);
                item.oddsDraw = DataStringReader.readByteString(packet);
                item.oddsLose = DataStringReader.readByteString(packet);
                item.handicap = DataStringReader.readByteString(packet);
                item.score = DataStringReader.readByteString(packet);
                item.status = packet.readByte();
                item.remark = DataStringReader.readByteString(packet);
                DataStringReader.readByteString(packet);  //reserve
            } catch (Exception e) {
                e.printStackTrace();
            }
            return item;
        }
    }

}
