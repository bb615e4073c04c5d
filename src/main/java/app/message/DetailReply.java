/*
 * Decodes a detail reply. For type 0x0A62 it skips a leading string, reads a header of seven
 * strings and a short count, then calls DetailItem.parse once per item. The header mixes three
 * string readers, and their order must match the stream exactly, since each read starts where the
 * previous one ended. Other types return an empty reply; the stream is closed after a successful
 * parse, and any exception gives null.
 */
package app.message;

import app.common.text.DataStringReader;
import java.io.DataInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// 详情数据回复：含有头部数据和详情子项目列表的Java 实体类
public class DetailReply implements Serializable {

    String code;

    String city;

    String province;

    String bankName;

    String cardNo;

    String holder;

    String idNumber;

    // 详情子项数量
    short count;

    // 详情子项列表
    public List<DetailItem> items = new ArrayList<DetailItem>();

    // 解析头部数据，再按数量读取详情子项，最后关闭输入流
    public static  DetailReply parse(DataInputStream dis,short type){
        if(dis==null){
            return null;
        }
        try {
            DetailReply reply = new DetailReply();
            switch (type) {
                case (short)0x0A62:
                    DataStringReader.readByteString(dis);
                    reply.setCode(DataStringReader.readByteString(dis));
                    reply.setCity(DataStringReader.readByteString(dis));
                    // Province and card number use readShortString and the id number uses
                    // readIntString, unlike the other header fields; swapping a reader would shift
                    // every later read.
                    reply.setProvince(DataStringReader.readShortString(dis));
                    reply.setBankName(DataStringReader.readByteString(dis));
                    reply.setCardNo(DataStringReader.readShortString(dis));
                    reply.setHolder(DataStringReader.readByteString(dis));
                    reply.setIdNumber(DataStringReader.readIntString(dis));
                    reply.setCount( dis.readShort() );
                    // A count of zero skips the loop, and a negative short count never enters it
                    // either, so items stays empty in both cases.
                    if(reply.count != 0){
                        for ( int i = 0; i < reply.count; i++) {
                            // A failed item read makes the whole reply fail with null.
                            DetailItem item = DetailItem.parse(dis);
                            if (item == null) {
                                return null;
                            }
                            reply.items.add(item);
                        }
                    }
                    break;
                default:
                    break;
            }
            // Closing happens only after all header fields and items have been read; the early
            // null return for a failed item leaves the stream open.
            dis.close();
            return reply;
        }catch (Exception e){
            e.printStackTrace();
        }
       return null;
    }

    // 详情子项
    public static class DetailItem {

        public String code;

        public String name;

        public String type;

        public String unit;

        public String value;

        public String remark;

        public String extra1;

        public String extra2;

        public String extra3;

        /**
         * Reads nine strings in declaration order; a failed read returns null.
         */
        public static DetailItem parse(DataInputStream dis){

            if(dis==null){
                return null;
            }
            DetailItem item = new DetailItem();
            try {
                item.code = DataStringReader.readByteString(dis);
                item.name = DataStringReader.readByteString(dis);
                item.type = DataStringReader.readByteString(dis);
                item.unit = DataStringReader.readByteString(dis);
                item.value = DataStringReader.readByteString(dis);
                item.remark = DataStringReader.readByteString(dis);
                item.extra1 = DataStringReader.readByteString(dis);
                item.extra2 = DataStringReader.readByteString(dis);
                item.extra3 = DataStringReader.readByteString(dis);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return item;
        }
    }

    /**
     * The setters only store their argument; parse uses them to fill the header fields.
     */
    public void setCode(String string) {
        this.code = string;
    }
    public void setProvince(String string) {
        this.province =  string;
    }
    public void setCity(String string) {
        this.city = string;
    }
    public void setBankName(String string) {
        this.bankName = string;
    }
    public void setCardNo(String string) {
        this.cardNo = string;
    }
    public void setHolder(String string) {
        this.holder = string;
    }
    public void setCount(short i) {
        this.count = i;
    }
    public void setIdNumber(String string) {
        this.idNumber = string;
    }
}
