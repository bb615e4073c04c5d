/*
 * Reads a type-2620 recommendation: a header of code, title, lottery name, a packed item string
 * and a period. The packed string is then split into RecommendItem rows, with items separated by
 * '&' and fields by ','. Each item needs at least six fields.
 */
package app.message;

import app.common.text.DataStringReader;
import app.common.text.StringUtil2;

import java.io.DataInputStream;
import java.io.Serializable;
import java.util.ArrayList;

public class RecommendInfo implements Serializable {
    public String code;
    public String title;
    public String lotteryName;
    public String rawItems;
    public String period;

    /**
     * One recommendation row. Its fields default to empty strings rather than null.
     */
    public static class RecommendItem {
        public String matchNo = "";
        public String homeTeam = "";
        public String awayTeam = "";
        public String pick = "";
        public String odds = "";
        public String result = "";
    }

    public ArrayList<RecommendItem> items = new ArrayList<RecommendItem>();

    /**
     * Returns null only for a null stream. A parse failure prints the trace and returns what was
     * built, keeping every item added before the bad one. The stream is not closed.
     */
    public static RecommendInfo parse(DataInputStream responsePacket, short responsePacketType) {
        if (responsePacket == null) {
            return null;
        }

        RecommendInfo retMatchInfo = new RecommendInfo();

        if (responsePacketType == 2620) {
            try {
                DataStringReader.readByteString(responsePacket);
                retMatchInfo.code = DataStringReader.readByteString(responsePacket);
                retMatchInfo.title = DataStringReader.readByteString(responsePacket);
                retMatchInfo.lotteryName = DataStringReader.readByteString(responsePacket);
                // The packed list is read with readShortString, unlike the surrounding strings,
                // and it precedes the period on the wire.
                retMatchInfo.rawItems = DataStringReader.readShortString(responsePacket);
                retMatchInfo.period = DataStringReader.readByteString(responsePacket);
                // Items are separated by '&', fields within an item by ','
                String[] items = retMatchInfo.rawItems.split("&");
                // StringUtil2.isEmpty is given the split array; when it reports empty, the header
                // is returned with no items.
                if (StringUtil2.isEmpty(items)) {
                    return retMatchInfo;
                }
                for (String item : items) {
                    String[] fields = item.split(",");
                    RecommendItem matchItem = new RecommendItem();

                    // For "A,12,B,3,1.85,W" the home team is "A" and matchNo is "12". An item with
                    // fewer than six fields throws ArrayIndexOutOfBoundsException and ends the
                    // loop. String.split drops trailing empty fields, so an empty last field also
                    // throws.
                    matchItem.homeTeam = fields[0];
                    matchItem.matchNo = fields[1];
                    matchItem.awayTeam = fields[2];
                    matchItem.pick = fields[3];
                    matchItem.odds = fields[4];
                    matchItem.result = fields[5];

                    retMatchInfo.items.add(matchItem);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return retMatchInfo;
    }
}
