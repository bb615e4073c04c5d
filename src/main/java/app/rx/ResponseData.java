/*
 * Pairs a reply's packet type code with the stream positioned after it.
 */
package app.rx;

import java.io.DataInputStream;

public class ResponseData {
    public DataInputStream stream;

    public short code;
}
