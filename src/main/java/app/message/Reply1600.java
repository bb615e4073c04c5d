package app.message;

import java.io.DataInputStream;

public class Reply1600 {
    public static Reply1600 parse(DataInputStream arg0, short arg1) {
        return new Reply1600();
    }
}
