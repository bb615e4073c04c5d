/*
 * Decodes a detailed reply in one of two layouts chosen by type. For 0x0A0A and 0x0A14 it reads an
 * optional three-string block, an owner id, two paging shorts and an item count, then parses that
 * many DetailedItem records, passing the type on so each item knows which tail fields to read. For
 * 0x07EB it reads a type byte, eighteen strings, a counted list of strings read with readIntString
 * and three closing strings. entries therefore holds DetailedItem objects in the first layout and
 * String objects in the second. Other types return an empty reply after closing the stream.
 */
package app.message;

import app.common.text.DataStringReader;
import java.io.DataInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// 详情应答：含有多种属性的详情的Java 实体对象
public class DetailedReply implements Serializable {

    public String altName;

    public String altCode;

    public String altNote;

    public String ownerId;

    public short pageIndex;

    public short pageSize;

    // 子项数量
    public byte entryKind;

    // 条目类型
    public byte kind;

    public String number;

    public String date;

    public String time;

    public String branch;

    public String operator;

    public String teller;

    public String channel;

    public String amount;

    public String currency;

    public String balance;

    public  String memo;

    public String reference;

    public String fee;

    public String status;

    public String summary;

    public String remark;

    public String note;

    public String tail;

    // 字符串条目数量
    public short count;

    public String checkCode;

    public String digest;

    public String signature;

    // 所有子项目（子项对象或字符串）
    public List entries = new ArrayList<DetailedItem>();

    // 按应答编码选择解析格式，解析完成后关闭输入流
    public static DetailedReply parse(DataInputStream dis, short type){
        if(dis==null){
            return null;
        }
        DetailedReply reply = new DetailedReply();

        try {
             if ((type == (short)0x0A0A) || (type == (short)0x0A14)) {

                    // The leading string is read only to advance the stream and is not kept.
                    DataStringReader.readByteString(dis);

                    // 标志为1 时带有三个附加字段
                    if ((short) dis.readByte() == 1) {
                            reply.altName = DataStringReader.readByteString(dis);
                            reply.altCode = DataStringReader.readByteString(dis);
                            reply.altNote = DataStringReader.readByteString(dis);
                    }
                    // ownerId uses readShortString while the neighbouring strings use
                    // readByteString; the readers must stay in this order for the later fields to
                    // line up.
                    reply.ownerId = DataStringReader.readShortString(dis);
                    reply.pageIndex = dis.readShort();
                    reply.pageSize = dis.readShort();
                    // entryKind is a signed byte used as the loop bound, so 0x03 parses three
                    // items while a byte above 0x7F reads as negative and none are parsed.
                    reply.entryKind = dis.readByte();

                    // 读取子项数据
                    for(int i = 0;i < reply.entryKind;i++){
                        DetailedItem item = DetailedItem.parse(dis,type);
                        // One failed item discards the whole reply; the method returns null before
                        // the stream is closed.
                        if (item == null) {
                            return null;
                        }
                        reply.entries.add(item);
                    }
            } else if (type == (short)0x07EB) {
                    // 读取标识说明
                    DataStringReader.readByteString(dis);
                    // 条目类型
                    reply.kind = dis.readByte();
                    reply.number = DataStringReader.readByteString(dis);
                    reply.date = DataStringReader.readByteString(dis);
                    reply.time = DataStringReader.readByteString(dis);
                    reply.branch = DataStringReader.readByteString(dis);
                    reply.operator = DataStringReader.readByteString(dis);
                    reply.teller = DataStringReader.readByteString(dis);
                    reply.channel = DataStringReader.readByteString(dis);
                    reply.amount = DataStringReader.readByteString(dis);
                    reply.currency = DataStringReader.readByteString(dis);
                    reply.balance = DataStringReader.readByteString(dis);
                    reply.memo = DataStringReader.readByteString(dis);
                    reply.reference = DataStringReader.readByteString(dis);
                    reply.fee = DataStringReader.readByteString(dis);
                    reply.status = DataStringReader.readByteString(dis);
                    reply.summary = DataStringReader.readByteString(dis);
                    reply.remark = DataStringReader.readByteString(dis);
                    reply.note = DataStringReader.readByteString(dis);
                    reply.tail = DataStringReader.readByteString(dis);
                    // count is a signed short, so a negative value skips the string loop and the
                    // three closing strings are read right after it.
                    reply.count = dis.readShort();

                    // 读取字符串条目
                    for(int i = 0;i < reply.count;i++){
                        // Each entry here is read with readIntString, unlike the readByteString
                        // fields around it.
                        String entry = DataStringReader.readIntString(dis);
                        reply.entries.add(entry);
                    }
                    reply.checkCode = DataStringReader.readByteString(dis);
                    reply.digest = DataStringReader.readByteString(dis);
                    reply.signature = DataStringReader.readByteString(dis);

            }
            dis.close();
        }catch (Exception e){
            // After a failure no reply is returned, and the stream is not closed here.
            e.printStackTrace();
            return null;
        }
        return reply;
    }

    // 详情子项
    public static class DetailedItem implements Serializable {

        public String code;

        public String name;

        public String type;

        public String kind;

        public String date;

        public String amount;

        public String currency;

        public String branch;

        public String teller;

        public String channel;

        public String account;

        public String holder;

        public String idNo;

        public int count;

        public String status;

        /**
         * comment starts empty and is overwritten only for type 0x0A14, so items of other types
         * keep the empty string while memo stays null.
         */
        public String comment = "";

        public String memo;

        public String extra;

        /**
         * Reads fourteen strings and one count byte in fixed order, then a tail that depends on
         * type: 0x0A14 adds comment and memo, and any other type adds extra.
         */
        public  static DetailedItem parse(DataInputStream dis,short type){
            if(dis==null){
                return null;
            }

            DetailedItem item = new DetailedItem() ;
            try {
                item.code = DataStringReader.readByteString(dis);
                item.name = DataStringReader.readByteString(dis);
                item.type = DataStringReader.readByteString(dis);
                item.kind = DataStringReader.readByteString(dis);
                item.date = DataStringReader.readByteString(dis);
                item.amount = DataStringReader.readByteString(dis);
                item.currency = DataStringReader.readByteString(dis);
                item.branch = DataStringReader.readByteString(dis);
                item.teller = DataStringReader.readByteString(dis);
                item.channel = DataStringReader.readByteString(dis);
                item.account = DataStringReader.readByteString(dis);
                item.holder = DataStringReader.readByteString(dis);
                if (item.holder == null) {
                    item.holder = "";
                }
                item.idNo = DataStringReader.readByteString(dis);
                // count comes from a signed byte, so it ranges from -128 to 127.
                item.count = dis.readByte();
                item.status = DataStringReader.readByteString(dis);
                // 0x0A14 类型带有两个附加字段，其余类型只有一个
                if (type == (short)0x0A14) {
                    item.comment = DataStringReader.readByteString(dis);
                    item.memo = DataStringReader.readByteString(dis);
                } else {
                    item.extra = DataStringReader.readByteString(dis);
                }

            } catch (Exception e) {
                // On failure no item is returned.
                e.printStackTrace();
                return null;
            }
            return item;

        }
    }
}
