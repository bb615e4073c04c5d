/*
 * Decodes a query reply in one of three shapes chosen by type. 0x0801 and 0x09F1 read a counted
 * list of tags, 0x0801 then adds bank, an enabled byte, mobile and email, and any other type reads
 * a single name string. kind records the type before any read, and read failures are printed, with
 * the reply returned as filled so far.
 */
package app.message;

import app.common.text.DataStringReader;
import java.io.DataInputStream;
import java.io.Serializable;
import java.util.ArrayList;

// 查询应答数据回复：包含标签列表数据的实体类
public class QueryReply implements Serializable {

    public String name;

    public String bank;

    public String mobile;

    public String email;

    // 标签数量
    public short itemCount = -1;

    public ArrayList<String> tags = new ArrayList<String>();

    // 类型
    public short kind = 0;

    public boolean enabled = true;

    // 查询和解析
    public static QueryReply parse(DataInputStream dis,short type){
        // itemCount stays -1 for types outside the list branch and when reading fails before the
        // count.
        QueryReply reply = new QueryReply();
        try {
            reply.kind = type;

            switch (type) {
                case (short)0x0801:
                case (short)0x09F1:
                    // 读取标识说明
                    DataStringReader.readByteString(dis);
                    // 读取项目数量
                    reply.itemCount = dis.readShort();

                    // 读取标签列表
                    reply.tags = new ArrayList();
                    // A count of zero or less reads no tags, leaving tags as the fresh empty list.
                    if (reply.itemCount > 0) {
                        for (short i = 0; i < reply.itemCount; i++)
                        {
                            String tag = DataStringReader.readIntString(dis);
                            reply.tags.add(tag);
                        }
                    }
                    if (reply.kind == (short)0x0801) {
                        reply.bank = DataStringReader.readByteString(dis);
                        // Any non-zero byte means enabled; only 0 clears it.
                        reply.enabled = (dis.readByte() != 0);
                        reply.mobile = DataStringReader.readByteString(dis);
                        reply.email = DataStringReader.readByteString(dis);
                    }
                    break;
                default:
                    // 读取标识说明
                    DataStringReader.readByteString(dis);
                    reply.name = DataStringReader.readByteString(dis);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return reply;
    }
}
