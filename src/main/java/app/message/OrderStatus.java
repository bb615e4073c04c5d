/*
 * Reads an order status from a type-2598 response through setters. After a reserved string come
 * four strings, a status byte, a count sent as text and a total sent as a byte. The stream is
 * closed on success whatever the type.
 */
package app.message;

import app.common.text.DataStringReader;

import java.io.DataInputStream;

public class OrderStatus {
    public String orderId;
    public String userName;
    public String ticketType;
    public String note;
    public byte status;
    public int count;
    public int total;

    /**
     * Returns null for a null stream or on any failure. For other types it returns an instance
     * with null strings and zero numbers.
     */
    public static OrderStatus parse(DataInputStream responsePacket, short responsePacketType) {
        if (responsePacket == null) {
            return null;
        }

        try {
            OrderStatus ret = new OrderStatus();

            if (responsePacketType == 2598) {
                DataStringReader.readByteString(responsePacket);   // Reserve
                ret.setOrderId(DataStringReader.readByteString(responsePacket));
                ret.setUserName(DataStringReader.readByteString(responsePacket));
                ret.setTicketType(DataStringReader.readByteString(responsePacket));
                ret.setNote(DataStringReader.readByteString(responsePacket));
                ret.setStatus(responsePacket.readByte());
                // The count travels as text and is converted with Integer.parseInt. An empty or
                // non-numeric value throws, and the method then returns null.
                String strCount =DataStringReader.readByteString(responsePacket);
                ret.setCount(Integer.parseInt(strCount));
                // total is read as a signed byte and widened to int, so it lies in -128..127; a
                // raw 200 arrives as -56.
                ret.setTotal(responsePacket.readByte());
            }

            responsePacket.close();

            return ret;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setStatus(byte status) {
        this.status = status;
    }
}
