package com.sylevo.caibo.db;

import java.io.DataInputStream;

import app.common.text.DataStringReader;

/**
 * The reply to a follow-bet user query: the server's message about the user.
 */
public class GenDanUserInfo {
    public String message;

    /**
     * Only the reply 2556 is decoded; a null stream or a read error gives null.
     */
    public static GenDanUserInfo parse(DataInputStream input, short id) {
        if (input == null) {
            return null;
        }
        GenDanUserInfo info = new GenDanUserInfo();
        try {
            if (id == 2556) {
                info.message = DataStringReader.readByteString(input);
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
        return info;
    }
}
