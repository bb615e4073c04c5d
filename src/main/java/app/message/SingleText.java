/*
 * Extracts one string from a type-2602 response after discarding a leading string, then closes the
 * stream.
 */
package app.message;

import app.common.text.DataStringReader;

import java.io.DataInputStream;

public class SingleText {
    public String text;

    /**
     * Returns null for a null stream or on any failure. Other types give an instance with null
     * text and still close the stream.
     */
    public static SingleText parse(DataInputStream responsePacket, short responsePacketType) {
        if (responsePacket == null) {
            return null;
        }

        try {
            SingleText ret = new SingleText();

            if (responsePacketType == 2602) {
                DataStringReader.readByteString(responsePacket);
                ret.setText(DataStringReader.readByteString(responsePacket));
            }

            responsePacket.close();

            return ret;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public void setText(String text) {
        this.text = text;
    }
}
