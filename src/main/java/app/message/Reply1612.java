package app.message;

import java.io.DataInputStream;

public class Reply1612 {
    public static Reply1612 parse(DataInputStream arg0, short arg1) {
        return new Reply1612();
    }
}
