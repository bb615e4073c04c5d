/*
 * Decodes a counted list reply. For type 0x0A33 it skips a leading string, reads a count byte and
 * builds one BetInfo2 per entry from three strings (code, title, note), adding each through
 * getItems. The stream is closed after a successful parse, and any failure returns null.
 */
package app.message;

import app.common.text.DataStringReader;
import app.data.BetInfo2;
import java.io.DataInputStream;
import java.util.ArrayList;

// 带数量的条目列表回复的Java 实体类
public class CountListReply {
    public byte count;
    ArrayList<BetInfo2> items;

    public static CountListReply parse(DataInputStream dis, short type){
        if(dis==null){
            return null;
        }
        try
        {
            CountListReply reply = new CountListReply();
            switch (type) {
                case (short)0x0A33:
                    DataStringReader.readByteString(dis);
                    // The count is a signed byte, so a byte above 0x7F gives a negative count and
                    // the loop adds nothing; 0x03 adds three entries.
                    reply.count = dis.readByte();
                    for (int i = 0; i < reply.count; i++) {
                        BetInfo2 info = new BetInfo2();
                        info.setCode(DataStringReader.readByteString(dis));
                        info.setTitle(DataStringReader.readByteString(dis));
                        info.setNote(DataStringReader.readByteString(dis));
                        reply.getItems().add(info);
                    }
                    break;
                default:
                    break;
            }
            dis.close();
            return reply;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    // 条目列表，首次访问时创建
    public ArrayList<BetInfo2> getItems() {
        if (items == null) {
            items = new ArrayList<BetInfo2>();
        }
        return items;
    }
}
