/*
 * Decodes an extended query reply. For type 0x0A1C it skips a leading string, reads six header
 * strings, then two counted lists of strings, the first counted by a byte and the second by a
 * short, with each list string read by readShortString. Any other type returns null, and the
 * stream is left open.
 */
package app.message;

import app.common.text.DataStringReader;
import java.io.DataInputStream;
import java.io.Serializable;
import java.util.ArrayList;

// 拓展查询应答的实体类解析
public class ExtendedReply implements Serializable {

    public String code;

    public String name;

    public String bank;

    public String branch;

    public String account;

    public String holder;

    // 第一组字符串数量
    public byte count;

    public ArrayList<String> tags = new ArrayList<String>();

    // 第二组字符串数量
    public short extraCount;

    public ArrayList<String> extraTags = new ArrayList<String>();

    public static ExtendedReply parse(DataInputStream dis, short type){
        if(dis==null){
            return null;
        }

        try {
            ExtendedReply reply = new ExtendedReply();
            switch (type) {
                case (short)0x0A1C:
                    // 读取标识说明
                    DataStringReader.readByteString(dis);
                    reply.code = DataStringReader.readShortString(dis);
                    reply.name = DataStringReader.readByteString(dis);
                    reply.bank = DataStringReader.readByteString(dis);
                    reply.branch=DataStringReader.readByteString(dis);
                    reply.account = DataStringReader.readByteString(dis);
                    reply.holder = DataStringReader.readByteString(dis);
                    // A signed byte count above 0x7F becomes negative and yields no tags, but the
                    // second list is still read after it.
                    reply.count = dis.readByte();
                    for (int i = 0; i < reply.count; i++) {
                        String tag = DataStringReader.readShortString(dis);
                        reply.tags.add(tag);
                    }
                    reply.extraCount = dis.readShort();
                    for (int i = 0; i < reply.extraCount; i++) {
                        String tag = DataStringReader.readShortString(dis);
                        reply.extraTags.add(tag);
                    }
                    break;

                default:
                    return null;
            }
            return reply;

        } catch (Exception e) {
        }
        // A read failure is swallowed without printing, so a truncated stream ends in the same
        // null as an unknown type.
        return null;
    }
}
