package app.common.text;

import java.io.DataInputStream;

public class DataStringReader {
    public static String readByteString(DataInputStream arg0) {
        return null;
    }

    public static String readShortString(DataInputStream arg0) {
        return null;
    }

    public static String readIntString(DataInputStream arg0) {
        return null;
    }

    public void verify(DataInputStream arg0, String arg1) {
    }

    public static String readEncryptedString(DataInputStream arg0) {
        return null;
    }
}
