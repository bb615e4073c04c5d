package app.message;

import java.io.DataInputStream;

public class Reply1602 {
    public static Reply1602 parse(DataInputStream arg0, short arg1) {
        return new Reply1602();
    }
}
