package app.message;

import java.io.DataInputStream;

public class Reply1611 {
    public static Reply1611 parse(DataInputStream arg0, short arg1) {
        return new Reply1611();
    }
}
