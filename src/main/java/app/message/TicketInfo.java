/*
 * Reads a ticket from a type-2567 response: a status byte after one discarded string, then the
 * five ticket strings only when that status is 0.
 */
package app.message;

import app.common.text.DataStringReader;

import java.io.DataInputStream;

public class TicketInfo {
    public byte status;
    public String ticketNo;
    public String ticketName;
    public String ticketOdds;
    public String ticketPrice;
    public String ticketTime;

    /**
     * Returns null for a null stream or on any failure. On success it closes the stream for every
     * type.
     */
    public static TicketInfo parse(DataInputStream responsePacket, short responsePacketType) {
        if (responsePacket == null) {
            return null;
        }

        try {
            TicketInfo ret = new TicketInfo();

            if (responsePacketType == 2567) {
                DataStringReader.readByteString(responsePacket);
                ret.status = responsePacket.readByte();
                // With any non-zero status the five strings are not read and stay null, so callers
                // must check status before using them.
                if (ret.status == 0) {
                    ret.ticketNo = DataStringReader.readByteString(responsePacket);
                    ret.ticketName = DataStringReader.readByteString(responsePacket);
                    ret.ticketOdds = DataStringReader.readByteString(responsePacket);
                    ret.ticketPrice = DataStringReader.readByteString(responsePacket);
                    ret.ticketTime = DataStringReader.readByteString(responsePacket);
                }
            }

            responsePacket.close();

            return ret;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
