package app.message;

import java.io.DataInputStream;

public class Reply1638 {
    public static Reply1638 parse(DataInputStream arg0, short arg1) {
        return new Reply1638();
    }
}
