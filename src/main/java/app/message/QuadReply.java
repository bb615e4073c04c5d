/*
 * Decodes a four-string reply: for type 0x0A0C it skips a leading string and reads code, name,
 * type and status. Other types give an empty reply, failures return null, and the stream is not
 * closed here.
 */
package app.message;

import app.common.text.DataStringReader;
import java.io.DataInputStream;

// 四字段数据回复的Java 实体类
public class QuadReply {

    String code;

    String name;

    String type;

    String status;

    // 四字段数据解析
    public static QuadReply parse(DataInputStream dis, short type){
        if(dis==null){
            return null;
        }
        try {
            QuadReply reply = new QuadReply() ;
                switch (type) {
                    case (short)0x0A0C:
                        DataStringReader.readByteString(dis);
                        reply.code = DataStringReader.readByteString(dis);
                        reply.name = DataStringReader.readByteString(dis);
                        // The field type holds a string read from the stream, separate from the
                        // short type parameter that selects the layout.
                        reply.type = DataStringReader.readByteString(dis);
                        reply.status = DataStringReader.readByteString(dis);
                        break;
                    default:
                        break;
                }
            return reply;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
