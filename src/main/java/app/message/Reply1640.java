package app.message;

import java.io.DataInputStream;

public class Reply1640 {
    public static Object parse(DataInputStream arg0, short arg1) {
        return null;
    }
}
