/*
 * Decodes a two-string reply: for type 0x0A59 it skips a leading string and reads name then code.
 * Other types give an empty pair; the stream is closed either way, and a failure returns null.
 */
package app.message;

import app.common.text.DataStringReader;
import java.io.DataInputStream;
import java.io.Serializable;

// 名称对：常用的二字符串回复的实体类
public class NamePair implements Serializable {
    public String name;
    public String code;

    public static NamePair parse(DataInputStream dis, short type){

        if(dis==null){
            return null;
        }
        NamePair pair = null;
        try {
            pair = new NamePair();
            if(type== 0x0A59) {
                DataStringReader.readByteString(dis);
                pair.name = DataStringReader.readByteString(dis);
                pair.code = DataStringReader.readByteString(dis);
            }
            dis.close();
            return pair;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }



}
