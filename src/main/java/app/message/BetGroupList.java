/*
 * Reads a titled group of match entries from a response stream: a title, a type byte, then a
 * count-prefixed list of home, away, league and date strings. When the type is 2, a second
 * count-prefixed list of the same shape follows. The packetType argument is not consulted and the
 * stream is not closed here.
 */
package app.message;

import app.common.text.DataStringReader;

import com.sylevo.caipiao.data.ValueHolder;

import java.io.DataInputStream;
import java.util.ArrayList;

public class BetGroupList {
    String title;
    byte type;
    ArrayList<ValueHolder> items;
    ArrayList<ValueHolder> subItems;

    /**
     * Returns null for a null stream. Both lists are created before any read, so they are never
     * null. On a read failure the stack trace is printed and the partly filled group is returned.
     */
    public static BetGroupList parse(DataInputStream responsePacket, short responsePacketType) {
        if (responsePacket == null) {
            return null;
        }

        BetGroupList ret = new BetGroupList();
        ret.items = new ArrayList<ValueHolder>();
        ret.subItems = new ArrayList<ValueHolder>();

        try {
            ret.setTitle(DataStringReader.readByteString(responsePacket));
            ret.setType(responsePacket.readByte());
            // The count is a signed byte. Values above 127 read as negative and, like zero, skip
            // the loop, so at most 127 entries are read.
            byte count = responsePacket.readByte();
            if (count > 0) {
                for (int i = 0; i < count; ++i) {
                    ValueHolder item = new ValueHolder();
                    item.setHome(DataStringReader.readByteString(responsePacket));
                    item.setAway(DataStringReader.readByteString(responsePacket));
                    item.setLeague(DataStringReader.readByteString(responsePacket));
                    item.setDate(DataStringReader.readByteString(responsePacket));
                    ret.getItems().add(item);
                }
            }

            // Type 2 carries a second group of items
            if (ret.getType() == 2) {
                // The count variable is reused for the second list. This count is read only after
                // every first-list entry, so the stream sits at the right position.
                count = responsePacket.readByte();
                if (count > 0) {
                    for (int i = 0; i < count; ++i) {
                        ValueHolder item = new ValueHolder();

                        item.setHome(DataStringReader.readByteString(responsePacket));
                        item.setAway(DataStringReader.readByteString(responsePacket));
                        item.setLeague(DataStringReader.readByteString(responsePacket));
                        item.setDate(DataStringReader.readByteString(responsePacket));

                        // Second-list entries go to subItems, which this class exposes through no
                        // getter.
                        ret.subItems.add(item);
                    }
                }
            }

            return ret;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    public ArrayList<ValueHolder> getItems() {
        return items;
    }

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
