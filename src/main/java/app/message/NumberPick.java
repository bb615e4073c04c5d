/*
 * Reads a type-2601 response describing a draw of picks and expands its '&'-separated pick list
 * into exactly eight display entries. Each entry is the part after '-' in its pick. A pick that
 * does not split into exactly two parts, and any missing slot, becomes a fixed placeholder text.
 */
package app.message;

import app.common.text.DataStringReader;

import java.io.DataInputStream;
import java.util.ArrayList;

public class NumberPick {
    public int kind = 0;
    public int count = 0;
    public String first = "0";
    public String second = "0";
    public ArrayList<String> numbers;

    /**
     * Returns null for a null stream or any failure, including a count string that
     * Integer.parseInt rejects. Other types return the defaults: kind and count 0, first and
     * second "0", and numbers null.
     */
    public static NumberPick parse(DataInputStream responsePacket, short responsePacketType) {
        if (responsePacket == null) {
            return null;
        }

        NumberPick retNumberPick = null;
        try {
            retNumberPick = new NumberPick();

            if (responsePacketType == 2601) {
                DataStringReader.readByteString(responsePacket);
                retNumberPick.kind = responsePacket.readByte();
                // The count arrives as text and must be a decimal integer.
                retNumberPick.count = Integer.parseInt(DataStringReader.readByteString(responsePacket));
                retNumberPick.first = DataStringReader.readByteString(responsePacket);
                retNumberPick.second = DataStringReader.readByteString(responsePacket);

                retNumberPick.numbers = new ArrayList<String>();
                // The pick list is read with readShortString, unlike the other strings. For
                // "1-A&2-B&X" the entries become A, B, the placeholder for X, then five more
                // placeholders.
                String[] picks = DataStringReader.readShortString(responsePacket).split("&");


                // Always fill exactly 8 slots
                if (picks.length >= 8) {
                    // Picks beyond the eighth are ignored. A pick with two dashes, such as
                    // "a-b-c", splits into three parts and also becomes the placeholder.
                    for (int i = 0; i < 8; i++) {
                        if (picks[i].split("-").length == 2) {
                            retNumberPick.numbers.add(i, picks[i].split("-")[1]);
                        } else {
                            retNumberPick.numbers.add(i, "谢谢参与");
                        }
                    }
                } else {
                    for (int i = 0; i < picks.length; i++) {
                        if (picks[i].split("-").length == 2) {
                            retNumberPick.numbers.add(i, picks[i].split("-")[1]);
                        } else {
                            retNumberPick.numbers.add(i, "谢谢参与");
                        }
                    }
                    for (int i = picks.length; i < 8; i++) {
                        retNumberPick.numbers.add(i, "谢谢参与");
                    }
                }
            }

            responsePacket.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return retNumberPick;
    }
}
