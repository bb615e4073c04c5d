/*
 * Parses the reply to a set-default-bank-card request: for id 2622 it reads a system time, a
 * result code byte and two message strings, then closes the stream.
 */
package com.sylevo.cp365.caipiaodata;

import app.common.text.DataStringReader;
import log.Logger;

import java.io.DataInputStream;

/**
 * 设置默认银行卡
 *
 */
public class SetDefaultBankCard {

    private static final String TAG = Logger.tagFor(SetDefaultBankCard.class);

    public byte code;

    public String msg1;

    public String msg2;

    public String systemTime;

    public static SetDefaultBankCard parse(DataInputStream dis, short id) {
        if (dis == null) {
            return null;
        }

        // Starts as null so that any exception caught below returns null instead of a partial
        // result; other ids return an object with null strings and code 0.
        SetDefaultBankCard stDepositInfo = null;
        try {
            stDepositInfo = new SetDefaultBankCard();

            if (id == 2622) {
                stDepositInfo.systemTime = DataStringReader.readByteString(dis);
                stDepositInfo.code = dis.readByte();
                stDepositInfo.msg1 = DataStringReader.readByteString(dis);
                stDepositInfo.msg2 = DataStringReader.readByteString(dis);
            }

            dis.close();
        } catch (Exception e) {
            e.printStackTrace();
            stDepositInfo = null;
        }

        return stDepositInfo;
    }
}
