/*
 * Decodes a login reply. For type 0x0A1D it skips a leading string and reads account, name, a
 * status string and token, storing success as whether the status equals "0". The stream is closed
 * after any successful parse, and failures return null.
 */
package app.message;

import app.common.text.DataStringReader;
import java.io.DataInputStream;

// 登录应答数据回复的Java 实体类
public class LoginReply {

    String account;
    String name;
    boolean success;

    String token;

    public static LoginReply parse(DataInputStream dis, short type){
        if(dis==null){
            return null;
        }
        LoginReply reply = new LoginReply() ;
        try {
             if(type == (short)0x0A1D){
                //读取标识说明
                DataStringReader.readByteString(dis);
                //获取账号
                reply.setAccount(DataStringReader.readByteString(dis));
                //获取用户名称
                reply.setName(DataStringReader.readByteString(dis));
                //值为"0" 时表示登录成功
                reply.setSuccess(DataStringReader.readByteString(dis).equals("0"));
                // The token follows the status string; if the status read yields null, the equals
                // call throws and parse returns null.
                reply.setToken( DataStringReader.readByteString(dis));
            }
             dis.close();
            return reply;

        }catch (Exception e){
            e.printStackTrace();
        }
return null;

    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setSuccess(boolean b) {
        success = b;
    }

    public void setAccount(String string) {
        this.account=string;
    }

    public void setName(String string) {
        this.name=string;
    }

}
