/*
 * Decodes an account record from a response stream, but only when the packet type is 2623: one
 * leading string is discarded, then a name, an account string and a flag byte are read. The
 * orderId, amount and balance fields are not set by parse.
 */
package app.message;

import app.common.text.DataStringReader;

import java.io.DataInputStream;
import java.io.Serializable;

public class AccountInfo implements Serializable {
    public String name;
    public String account;
    public byte flag;
    /**
     * For a payment: the order, its amount and the account balance.
     */
    public String orderId;
    public String amount;
    public String balance;

    /**
     * For any other type it returns an empty instance. A read failure prints the stack trace and
     * returns the instance with the fields read before the failure. The stream is not closed here.
     */
    public static AccountInfo parse(DataInputStream responsePacket, short responsePacketType) {
        AccountInfo retAccountInfo = new AccountInfo();

        if (responsePacketType == 2623) {

            try {
                // The first string is read and its value discarded, so the reads that follow start
                // at the name.
                DataStringReader.readByteString(responsePacket);
                retAccountInfo.name = DataStringReader.readByteString(responsePacket);
                // The account is read with readShortString, unlike the byte-string reads around
                // it.
                retAccountInfo.account = DataStringReader.readShortString(responsePacket);
                retAccountInfo.flag = responsePacket.readByte();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return retAccountInfo;
    }
}
