package app.message;

import java.io.DataInputStream;

public class Reply1573 {
    public static Object parse(DataInputStream arg0, short arg1, String arg2) {
        return null;
    }
}
