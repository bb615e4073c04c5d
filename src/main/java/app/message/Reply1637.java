package app.message;

import java.io.DataInputStream;

public class Reply1637 {
    public static Reply1637 parse(DataInputStream arg0, short arg1) {
        return new Reply1637();
    }
}
