/*
 * Decodes a list reply. For type 0x0979 it skips a leading string, reads total, discards one
 * short, reads a row count byte and parses that many ListItem rows. Other types return an empty
 * reply; errors are printed and the partly filled reply is returned, with the stream left open.
 */
package app.message;

import app.common.text.DataStringReader;
import java.io.DataInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// 列表数据回复: 列表查询结果的Java 实体类
public class ListReply{

    public short total;

    // 返回记录数
    public short rowCount;

    public List<ListItem> rows = new ArrayList<ListItem>();

    public static ListReply parse(DataInputStream dis,short type){
        if(dis==null)
            return null;
        ListReply reply = new ListReply();
        try {

                switch (type) {
                    case (short)0x0979:
                        DataStringReader.readByteString(dis);
                        reply.total = dis.readShort();
                        // This short is read only to keep the stream aligned with the row count
                        // that follows.
                        dis.readShort();
                        // rowCount comes from a signed byte, so 0x0A gives ten rows and 0xF0 gives
                        // -16, which skips the loop.
                        reply.rowCount = dis.readByte();
                        for (int i = 0; i < reply.rowCount; i++) {
                            reply.rows.add(ListItem.parse(dis));
                        }
                        break;
                    default:
                        break;
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return reply;
    }

    // 列表项目的Java 实体类
    public static class ListItem implements Serializable{

        public String code = "";

        public String label = "";

        public String unit = "";

        public String remark = "";

        public byte level;

        public String extraA = "";

        public String extraB = "";

        public String extraC = "";

        public static  ListItem parse(DataInputStream dis){

            if(dis==null){
                return null;
            }
            ListItem item = new ListItem();
            try {
                    item.code = DataStringReader.readByteString(dis);
                    item.label = DataStringReader.readByteString(dis);
                    item.unit = DataStringReader.readByteString(dis);
                    item.remark = DataStringReader.readByteString(dis);
                    // level is the only non-string field, read as one byte between the fourth and
                    // fifth strings.
                    item.level = dis.readByte();
                    item.extraA = DataStringReader.readByteString(dis);
                    item.extraB = DataStringReader.readByteString(dis);
                    item.extraC = DataStringReader.readByteString(dis);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // After a failure the item is still returned, keeping empty defaults for fields
                // not yet read.
                return item;
        }
    }
}
