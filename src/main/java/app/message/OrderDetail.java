/*
 * Decodes an order record from a type-2583 response by reading ten strings in order, skipping the
 * ninth, and then closes the stream.
 */
package app.message;

import app.common.text.DataStringReader;

import java.io.DataInputStream;
import java.io.Serializable;

public class OrderDetail implements Serializable {
    public String orderId;
    public String orderTime;
    public String hostName;
    public String guestName;
    public String hostScore;
    public String guestScore;
    public String payType;
    public String remark;
    public String reserve;

    /**
     * Returns null only for a null stream. For other types all fields stay null, but the stream is
     * still closed. A read failure prints the trace, skips the close and returns the fields read
     * so far.
     */
    public static OrderDetail parse(DataInputStream packet, short packetType) {
        if (packet == null) {
            return null;
        }

        OrderDetail retOrderDetail = new OrderDetail();

        try {
            if (packetType == 2583) {
                retOrderDetail.orderId = DataStringReader.readByteString(packet);
                retOrderDetail.orderTime = DataStringReader.readByteString(packet);
                retOrderDetail.hostName = DataStringReader.readByteString(packet);
                retOrderDetail.guestName = DataStringReader.readByteString(packet);
                retOrderDetail.hostScore = DataStringReader.readByteString(packet);
                retOrderDetail.guestScore = DataStringReader.readByteString(packet);
                retOrderDetail.payType = DataStringReader.readByteString(packet);
                retOrderDetail.remark = DataStringReader.readByteString(packet);
                // This string lies between remark and reserve on the wire and is consumed only to
                // keep reserve aligned. Dropping this read would put its value into reserve.
                DataStringReader.readByteString(packet);
                retOrderDetail.reserve = DataStringReader.readByteString(packet);
            }
            packet.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return retOrderDetail;
    }
}
