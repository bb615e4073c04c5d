/*
 * Decodes a three-string reply: for type 0x09F4 it skips a leading string, reads title, subtitle
 * and footer, then reads and drops one trailing string. Other types give an empty triple, and a
 * failure returns null.
 */
package app.message;

import app.common.text.DataStringReader;
import java.io.DataInputStream;

// 三元字符串：三个字符串数据项的Java实体类
public class StringTriple {

    public String title;

    public String subtitle;

    public String footer;

    public static StringTriple parse(DataInputStream dis, short type) {
        if (dis == null) return null;
        try {
            StringTriple triple = new StringTriple();

                switch (type) {
                    case (short) 0x09F4:
                        DataStringReader.readByteString(dis);
                        triple.title = DataStringReader.readByteString(dis);
                        triple.subtitle = DataStringReader.readByteString(dis);
                        triple.footer = DataStringReader.readByteString(dis);
                        // The trailing string is consumed only to advance past it.
                        DataStringReader.readByteString(dis);
                        break;
                }
            return triple;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
