/*
 * Decodes a binary result reply for command 2332 or 2564 into a numeric code, a kind byte and
 * several strings. Any other command yields an empty packet. On success the stream is closed. Any
 * error returns null, and the stream is then left open.
 */
package app.data;

import app.common.text.DataStringReader;

import java.io.DataInputStream;

public class ResultPacket {
    public short code;
    public String remark;
    public byte kind;
    public String extra;
    public String name;
    public String address;
    public String phone;
    public String email;

    public static ResultPacket read(DataInputStream is, short cmd) {
        if (is == null) {
            return null;
        } else {
            try {
                ResultPacket pkt = new ResultPacket();
                if (cmd == 2332 || cmd == 2564) {
                    // A leading string is read and dropped before the code.
                    DataStringReader.readByteString(is);
                    String codeText = DataStringReader.readByteString(is);
                    // code arrives as text, so "200" becomes 200. A value outside -32768 to 32767,
                    // or one that is not a number, throws, and the whole read returns null.
                    pkt.code = Short.parseShort(codeText);
                    byte kind = is.readByte();
                    pkt.kind = kind;
                    pkt.name = DataStringReader.readByteString(is);
                    pkt.address = DataStringReader.readByteString(is);
                    pkt.phone = DataStringReader.readByteString(is);
                    pkt.email = DataStringReader.readByteString(is);
                    pkt.remark = DataStringReader.readByteString(is);
                    pkt.extra = DataStringReader.readByteString(is);
                }

                is.close();
                return pkt;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

}
