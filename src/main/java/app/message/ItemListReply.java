/*
 * Decodes an indexed list reply. For type 0x0964 it skips a leading string, reads flag and total,
 * and only when flag is non-zero reads a row count byte and that many ListEntry rows. Other types
 * and failures still return the reply with whatever was read; the stream is not closed.
 */
package app.message;

import app.common.text.DataStringReader;
import java.io.DataInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// 索引列表应答的Java 实体类，与列表数据回复相似
public class ItemListReply implements Serializable {

    // 不为0 时带有列表数据
    public short flag;

    // 返回条数
    public short size;

    public short total;

    public List<ListEntry> rows = new ArrayList<ListEntry>();

    public static ItemListReply parse(DataInputStream dis, short type){

        if(dis==null){
            return null;
        }
        ItemListReply reply = new ItemListReply();
        try {
            switch (type) {
                case (short)0x0964:
                    // 读取标识说明
                    DataStringReader.readByteString(dis);
                    reply.flag = dis.readShort();
                    reply.total = dis.readShort();

                    // 循环读取列表
                    if (reply.flag != 0)
                    {
                        // size is filled from a signed byte, so 0x05 gives five rows while 0x80
                        // gives -128 and no rows; size stays 0 when flag is 0.
                        reply.size = dis.readByte();
                        for (int i = 0; i < reply.size; i++) {
                            // ListEntry.parse returns a partly filled entry after a read failure
                            // instead of throwing, so the loop goes on to the next row.
                            reply.rows.add(ListEntry.parse(dis));
                        }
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

    // 列表项
    public static class ListEntry implements Serializable{

        /**
         * Fields start as empty strings, so a field not reached before a read failure stays empty
         * rather than null.
         */
        public String code = "";

        public String name = "";

        public String type = "";

        public String unit = "";

        public String value = "";

        public String remark = "";

        public String extra = "";

        public String note = "";

        public static ListEntry parse(DataInputStream dis){
            if(dis==null){
                return null;
            }
            ListEntry entry = new ListEntry();
            try {
                entry.code = DataStringReader.readByteString(dis);
                entry.name = DataStringReader.readByteString(dis);
                entry.type = DataStringReader.readByteString(dis);
                entry.unit = DataStringReader.readByteString(dis);
                entry.value = DataStringReader.readByteString(dis);
                entry.remark = DataStringReader.readByteString(dis);
                entry.extra = DataStringReader.readByteString(dis);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return entry;
        }
    }
}
