package app.message;

import java.io.DataInputStream;

public class Reply1610 {
    public static Reply1610 parse(DataInputStream arg0, short arg1) {
        return new Reply1610();
    }
}
