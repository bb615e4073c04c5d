/*
 * Decodes a two-field reply: for type 0x09F5 it skips three leading strings and reads key and
 * value. Other types give an empty reply; failures are printed and the partly filled reply is
 * returned, with the stream left open.
 */
package app.message;

import app.common.text.DataStringReader;
import java.io.DataInputStream;
import java.io.Serializable;

// 二字段数据回复：含有头部数据和两个字符串数据项目的Java 实体类
public class TwoFieldReply implements Serializable  {

    // 字段1
    public String key;

    // 字段2
    public String value;

    public static TwoFieldReply parse(DataInputStream dis, short type){

        if(dis==null){
            return null;
        }
        TwoFieldReply reply = new TwoFieldReply() ;
        try {
            switch (type) {
                case (short)0x09F5:
                    // Three strings are discarded here, so key is the fourth string in the stream.
                    DataStringReader.readByteString(dis);
                    DataStringReader.readByteString(dis);
                    DataStringReader.readByteString(dis);
                    reply.key = DataStringReader.readByteString(dis);
                    reply.value = DataStringReader.readByteString(dis);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return reply;
    }
}
