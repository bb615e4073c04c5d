package app.message;

import java.io.DataInputStream;

/**
 * Reply to lottery-service request 1534 (packet type 2534). The code holds no trace of this
 * packet's layout, so nothing is decoded: the body is skipped, the stream closed, and null is
 * returned (listeners receive no data).
 */
public class Reply1534 {

    public static Object parse(DataInputStream in, short packetType) {
        if (in != null) {
            try {
                in.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
