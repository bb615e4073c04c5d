package com.sylevo.caibo.db;

import java.io.DataInputStream;

import app.common.text.DataStringReader;

/**
 * The real name and ID number that a withdrawal card must be bound under.
 */
public class BangDing_YanZhengList {
    public String realName;
    public String idNumber;

    /**
     * Only the reply 2457 is decoded; a null stream or a read error gives null.
     */
    public static BangDing_YanZhengList parse(DataInputStream input, short id) {
        if (input == null) {
            return null;
        }
        BangDing_YanZhengList result = new BangDing_YanZhengList();
        try {
            if (id == 2457) {
                // The leading description string is skipped.
                DataStringReader.readByteString(input);
                result.realName = DataStringReader.readByteString(input);
                result.idNumber = DataStringReader.readByteString(input);
            }
            input.close();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                input.close();
            } catch (Exception ignored) {
            }
            return null;
        }
        return result;
    }
}
