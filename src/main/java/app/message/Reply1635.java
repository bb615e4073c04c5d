package app.message;

import java.io.DataInputStream;

public class Reply1635 {
    public static Reply1635 parse(DataInputStream arg0, short arg1) {
        return new Reply1635();
    }
}
