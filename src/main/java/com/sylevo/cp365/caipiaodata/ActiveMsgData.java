/*
 * Parses a list of recent activity messages from a binary stream. The outer parse reads a count as
 * decimal text and then calls ActiveMsg.parse once per entry, so all entries share one stream
 * position. The fields must be read in wire order. Parse errors are printed and never thrown, so
 * callers always get an object back unless the stream itself is null.
 */
package com.sylevo.cp365.caipiaodata;

import java.io.DataInputStream;
import java.io.Serializable;
import java.util.ArrayList;

import app.common.text.DataStringReader;

public class ActiveMsgData implements Serializable {
    private static final long serialVersionUID = 7100153688776885818L;
    public int count;
    public ArrayList<ActiveMsg> activeMsgs = new ArrayList<>();

    /**
     * One activity entry made of five strings read in fixed order, each one directly after the
     * last.
     */
    public static class ActiveMsg implements Serializable{
        public String dealtime;
        public String username;
        public String dealtype;
        public String money;
        public String unknown;

        public static ActiveMsg parse(DataInputStream is)
        {
            ActiveMsg msg = new ActiveMsg();
            // A failure here is swallowed, so a partly filled entry with null fields is still
            // returned and added by the caller.
            try {
                msg.dealtime = DataStringReader.readByteString(is);
                msg.username = DataStringReader.readByteString(is);
                msg.dealtype = DataStringReader.readByteString(is);
                msg.money = DataStringReader.readByteString(is);
                msg.unknown = DataStringReader.readByteString(is);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            return msg;
        }

        @Override
        public String toString() {
            // Leaves out the unknown field.
            return  dealtime +" " + username +" "
                    +dealtype+" "+money;
        }
    }

    public static ActiveMsgData parse(DataInputStream is, short comId)
    {
        if (is == null){
            return null;
        }
        ActiveMsgData data = new ActiveMsgData();
        // Other ids give an empty object with count 0.
        if (comId == 2551) {
            try {
                // The first string is read only to move past it; the second holds the entry count
                // as text, e.g. "3" gives three ActiveMsg reads.
                String result = DataStringReader.readByteString(is);
                result = DataStringReader.readByteString(is);
                // Non-numeric text throws here, leaving count 0 and the list empty; a negative
                // number sets count but adds no entries.
                int n = Integer.parseInt(result);
                data.count = n;
                for (int i=0; i<n; ++i)
                {
                    data.activeMsgs.add(ActiveMsg.parse(is));
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return data;
    }

}
