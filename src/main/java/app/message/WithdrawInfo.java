/*
 * Reads withdrawal details from a type-2617 response: an account name and a status byte, plus a
 * bank name and card number only when the status is 0. The stream is then closed.
 */
package app.message;

import app.common.text.DataStringReader;

import java.io.DataInputStream;
import java.io.Serializable;

public class WithdrawInfo implements Serializable {
    public int withdrawStatus;
    public String accountName;
    public String bankName;
    public String cardNumber;

    /**
     * Returns null only for a null stream. A non-zero status leaves bankName and cardNumber null.
     * A read failure prints the trace, skips the close and returns the fields read so far.
     */
    public static WithdrawInfo parse(DataInputStream responsePacket, short responsePacketType) {
        if (responsePacket == null) {
            return null;
        }

        WithdrawInfo retWithdrawInfo = new WithdrawInfo();

        if (responsePacketType == 2617) {
            try {
                retWithdrawInfo.accountName = DataStringReader.readByteString(responsePacket);
                retWithdrawInfo.withdrawStatus =responsePacket.readByte();
                if (retWithdrawInfo.withdrawStatus == 0) {
                    // The bank name is read with readShortString while the card number uses
                    // readByteString. Swapping the two would misread the stream.
                    retWithdrawInfo.bankName = DataStringReader.readShortString(responsePacket);
                    retWithdrawInfo.cardNumber = DataStringReader.readByteString(responsePacket);
                }

                responsePacket.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return retWithdrawInfo;
    }
}
