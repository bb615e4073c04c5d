/*
 * Decodes a status reply. It skips a leading string for every type, and only for 0x096A reads a
 * status byte and maps codes 0x01 to 0x0c to fixed Chinese messages. The stream is not closed
 * here.
 */
package app.message;

import app.common.text.DataStringReader;
import java.io.DataInputStream;
import java.io.Serializable;

// 状态数据回复：一个字节状态码及其说明文字的实体类
public class StatusReply implements Serializable {
    public byte code;
    public String message;

    // 读取状态字节，并把状态码对应的说明文字写入message
    public static StatusReply parse(DataInputStream dis, short type){
        StatusReply reply = new StatusReply();
        try {
            // This read happens before the type check, so even non-matching types consume one
            // string from the stream.
            DataStringReader.readByteString(dis);
            if(type== 0x096A) {
                reply.code = dis.readByte();
                // A code outside 0x01 to 0x0c, such as 0x00, leaves message null while code keeps
                // the byte read.
                switch(reply.code) {
                    case (byte) 0x01:
                        reply.message="待处理状态";
                        break;
                    case (byte) 0x02:
                        reply.message="取现失败";
                        break;
                    case (byte) 0x03:
                        reply.message="开卡银行为空";
                        break;
                    case (byte) 0x04:
                        reply.message="省份为空";
                        break;
                    case (byte) 0x05:
                        reply.message="城市为空";
                        break;
                    case (byte) 0x06:
                        reply.message="开户行名称为空";
                        break;
                    case (byte) 0x07:
                        reply.message="银行卡号为空";
                        break;
                    case (byte) 0x08:
                        reply.message="持卡人为空或者不符";
                        break;
                    case (byte) 0x09:
                        reply.message="提款金额小于等于零";
                        break;
                    case (byte) 0x0a:
                        reply.message="余额不足";
                        break;
                    case (byte) 0x0b:
                        reply.message="身份证验证失败";
                        break;
                    case (byte) 0x0c:
                        reply.message="传入银行信息与库中信息不一致";
                        break;
                }
            }
        } catch (Exception e) {
            // Failures are printed and the reply is returned, so code may stay 0 and message null.
            e.printStackTrace();
        }
        return reply;
    }
}
