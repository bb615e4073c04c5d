/*
 * Decodes a binary odds reply into a count and a list of OddsItem records, each read from a fixed
 * sequence of strings. OddsPacket.read decodes only command 2559. For it, a read error stops the
 * loop but still returns the packet with the items read so far. OddsItem.read likewise returns a
 * partly filled item on error rather than null, so callers cannot assume every field is set.
 */
package app.data;

import app.common.text.DataStringReader;

import java.io.DataInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OddsPacket implements Serializable {
    public byte count;
    public List items = new ArrayList();

    public static OddsPacket read(DataInputStream is, short cmd) {
        if (is == null) {
            return null;
        }
        OddsPacket pkt = new OddsPacket();
        if (cmd == 2559) {
            try {
                // A leading string is read and discarded before the count.
                DataStringReader.readByteString(is);
                // count is a signed byte, so a value above 127 in the stream becomes negative, and
                // the loop then reads no items.
                byte b = is.readByte();
                pkt.count = b;

                for (int i = 0; i < b; ++i) {
                    OddsItem li = OddsItem.read(is);
                    // items is a raw List. li is never null here, because OddsItem.read returns
                    // null only for a null stream.
                    pkt.items.add(li);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return pkt;
    }

    public static class OddsItem implements Serializable {
        public int number;
        public int odds;
        public int sequence;
        public int rank;
        public String rawValue;
        public String choice;
        public String homeName;
        public String awayName;
        public String league;
        public String time;

        public OddsItem() {
        }

        public static OddsItem read(DataInputStream is) {
            if (is == null) {
                return null;
            } else {
                OddsItem oi = new OddsItem();

                try {
                    // Numbers arrive as strings; a non-number leaves only that field at its
                    // default.
                    oi.number = parseNumber(DataStringReader.readByteString(is));
                    oi.sequence = parseNumber(DataStringReader.readByteString(is));
                    oi.odds = parseNumber(DataStringReader.readByteString(is));
                    oi.rank = parseNumber(DataStringReader.readByteString(is));
                    oi.homeName = DataStringReader.readByteString(is);
                    oi.awayName = DataStringReader.readByteString(is);
                    oi.rawValue = DataStringReader.readByteString(is);
                    // choice is the part of rawValue before the first "&": "3&1.85" gives "3", and
                    // a value with no "&" is kept whole.
                    oi.choice = oi.rawValue.split("&")[0];
                    oi.league = DataStringReader.readByteString(is);
                    oi.time = DataStringReader.readByteString(is);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return oi;
            }
        }

        /**
         * Returns 0 for any string Integer.parseInt rejects, such as "" or "1.5". null also gives
         * 0, because parseInt throws NumberFormatException for it.
         */
        private static int parseNumber(String s) {
            try {
                return Integer.parseInt(s);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }
}
