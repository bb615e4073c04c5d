package app.message;

import java.io.DataInputStream;

public class Reply1601 {
    public static Reply1601 parse(DataInputStream arg0, short arg1) {
        return new Reply1601();
    }
}
