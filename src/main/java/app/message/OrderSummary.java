/*
 * Reads an order number, date and amount from a type-2640 response after one discarded string.
 */
package app.message;

import app.common.text.DataStringReader;

import java.io.DataInputStream;
import java.io.Serializable;

public class OrderSummary implements Serializable {
    public String orderNo;
    public String orderDate;
    public String orderAmount;

    /**
     * Returns the new instance rather than null, even when a read fails, keeping the fields read
     * so far. For other types every field is null. The stream is not closed here.
     */
    public static OrderSummary parse(DataInputStream responsePacket, short responsePacketType) {
        OrderSummary retOrderSummary = new OrderSummary();

        if (responsePacketType == 2640) {
            try {
                DataStringReader.readByteString(responsePacket);
                retOrderSummary.orderNo = DataStringReader.readByteString(responsePacket);
                retOrderSummary.orderDate = DataStringReader.readByteString(responsePacket);
                retOrderSummary.orderAmount = DataStringReader.readByteString(responsePacket);
            } catch (Exception e) {
                e.printStackTrace();

            }
        }

        return retOrderSummary;
    }
}
