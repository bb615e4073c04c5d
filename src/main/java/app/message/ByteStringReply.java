/*
 * Decodes a reply of one flag byte and one string: for type 0x0A34 it skips a leading string, then
 * reads kind and text, while other types give an empty reply.
 */
package app.message;

import app.common.text.DataStringReader;
import java.io.DataInputStream;

// 一个字节标识和一个字符串回复的Java 实体类
public class ByteStringReply {

    // 返回类型
    public byte kind;

    public String text;

    public static ByteStringReply parse(DataInputStream dis, short type){
        if(dis==null){
            return null;
        }
        try
        {
            ByteStringReply reply = new ByteStringReply();
            if (type == (short)0x0A34) {
                // 读取标识说明
                DataStringReader.readByteString(dis);
                reply.kind = dis.readByte();
                reply.text = DataStringReader.readByteString(dis);
            }
            // The stream is closed on each successful return, whatever the type, while a failure
            // returns null.
            dis.close();
            return reply;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
}
