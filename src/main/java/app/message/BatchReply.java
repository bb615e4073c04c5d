/*
 * Decodes a batch reply from a data stream. For type 0x098E it skips a leading string, reads an
 * item count and then parses that many BatchItem records in order with BatchItem.parse. Other
 * types give an empty reply, and the stream is left open.
 */
package app.message;

import app.common.text.DataStringReader;
import java.io.DataInputStream;
import java.io.Serializable;
import java.util.ArrayList;

// 批量数据回复：多条批量项目的Java 实体类
public class BatchReply implements Serializable {

    // 项目数量
    public int count;
    // 数据记录项列表
    public ArrayList<BatchItem> items = new ArrayList<BatchItem>();

    // 根据类型解析批量回复对象
    public static BatchReply parse(DataInputStream dis,short type){
        if(dis==null){
            return null;
        }
        BatchReply reply = new BatchReply();
        try {
            switch (type) {
                case (short)0x098E:

                        // The leading string is read only to move past it, and its value is not
                        // kept.
                        DataStringReader.readByteString(dis);
                        // Unsigned byte: 0 to 255.
                        reply.count = dis.readUnsignedByte();
                        for (int i = 0; i < reply.count; i++) {
                            //把BatchItem 放入列表
                            reply.items.add(BatchItem.parse(dis));
                        }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // A read failure is printed and the reply is still returned, so items may hold fewer
            // than count entries.
            e.printStackTrace();
        }
        return reply;
    }

    // 数据块项目的Java 实体类
    public static class BatchItem implements Serializable {

        public String code;

        public String name;

        public String type;

        public String value;

        public String remark;

        public static BatchItem parse(DataInputStream dis) {
        if (dis == null) {
            return null;
        }

        BatchItem item = new BatchItem();
        try {
                // Fields are read in declaration order; if a read fails, the item is still
                // returned with the fields read so far and null in the rest.
                item.code = DataStringReader.readByteString(dis);
                item.name = DataStringReader.readByteString(dis);
                item.type = DataStringReader.readByteString(dis);
                item.value = DataStringReader.readByteString(dis);
                item.remark = DataStringReader.readByteString(dis);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return item;
        }
    }
}
