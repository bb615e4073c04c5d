package app.data;

import java.io.DataInputStream;

public class Packet1650 {
    public static Object read(DataInputStream arg0, short arg1) {
        return null;
    }
}
