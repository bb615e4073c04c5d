/*
 * Reads a reply code byte and two strings, a message and a detail, from a type-2621 response after
 * one discarded string.
 */
package app.message;

import app.common.text.DataStringReader;

import java.io.DataInputStream;
import java.io.Serializable;

public class ReplyStatus implements Serializable {
    public byte code;
    public String message;
    public String detail;

    /**
     * Returns an instance rather than null. Other types leave code 0 and both strings null, and a
     * read failure keeps the values read so far. The stream is not closed.
     */
    public static ReplyStatus parse(DataInputStream responsePacket, short responsePacketType) {
        ReplyStatus retReplyStatus = new ReplyStatus();

        if (responsePacketType == 2621) {
            try {
                DataStringReader.readByteString(responsePacket);
                retReplyStatus.code = responsePacket.readByte();
                retReplyStatus.message = DataStringReader.readByteString(responsePacket);
                retReplyStatus.detail = DataStringReader.readByteString(responsePacket);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return retReplyStatus;
    }
}
