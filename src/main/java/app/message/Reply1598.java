package app.message;

import java.io.DataInputStream;

public class Reply1598 {
    public static Reply1598 parse(DataInputStream arg0, short arg1) {
        return new Reply1598();
    }
}
