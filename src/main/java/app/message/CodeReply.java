/*
 * Decodes a reply of one byte and two strings: for type 0x0A3E it skips a leading string and reads
 * kind, code and message, while other types give an empty CodeReply.
 */
package app.message;

import app.common.text.DataStringReader;
import java.io.DataInputStream;
import java.io.Serializable;

// 代码数据回复：含有一个字节标识和两个字符串的实体类
public class CodeReply implements Serializable {

    public byte kind;

    public String code;

    public String message;

public static CodeReply parse(DataInputStream dis, short type){

        CodeReply reply = new CodeReply() ;
    if(type==0x0A3E){
            // A failed read is printed and the partly filled reply is still returned; the stream
            // is not closed here.
            try {
            // 读取标识说明
            DataStringReader.readByteString(dis);
            reply.kind = dis.readByte();
            reply.code = DataStringReader.readByteString(dis);
            reply.message = DataStringReader.readByteString(dis);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
  return reply;
        }
}
