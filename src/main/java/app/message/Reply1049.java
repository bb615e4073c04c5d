package app.message;

import java.io.DataInputStream;

public class Reply1049 {
    public static Reply1049 parse(DataInputStream arg0, short arg1) {
        return new Reply1049();
    }
}
