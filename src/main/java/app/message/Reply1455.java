package app.message;

import java.io.DataInputStream;

/**
 * Reply to lottery-service requests 1455 and 1585 (packet types 2455 and 2585). The code holds no
 * trace of this packet's layout (no parser, writer or field names for these types), so nothing is
 * decoded: the body is skipped, the stream closed, and getResult is null.
 */
public class Reply1455 {
    private Object result;

    public static Reply1455 parse(DataInputStream in, short packetType) {
        Reply1455 reply = new Reply1455();
        if (in != null) {
            try {
                in.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return reply;
    }

    /** The decoded result; always null while the layout is unknown. */
    public Object getResult() {
        return result;
    }
}
