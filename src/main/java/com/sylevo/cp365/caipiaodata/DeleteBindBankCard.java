/*
 * Parses the reply to removing a bound bank card: a system time, a one-byte result code and two
 * message strings. Returns null for a null stream or a read failure. Otherwise the stream is
 * closed and the object returned, with all fields empty when the id does not match.
 */
package com.sylevo.cp365.caipiaodata;

import log.Logger;

import java.io.DataInputStream;

import app.common.text.DataStringReader;

public class DeleteBindBankCard {
    private static final String TAG = Logger.tagFor(DeleteBindBankCard.class);
    /** 系统时间 */
    public String systemTime;
    /** 返回结果 */
    public byte code;
    public String msg1;
    public String msg2;

    public static DeleteBindBankCard parse(DataInputStream is, short comId){
        if (is == null) {
            return null;
        }
        DeleteBindBankCard accountInfo = null;
        try {
            accountInfo = new DeleteBindBankCard();
            if (comId == 0x0A64) {
                accountInfo.systemTime = DataStringReader.readByteString(is);
                // The code is read before both messages, so the reply's order is time, code,
                // message, message.
                accountInfo.code = is.readByte();
                accountInfo.msg1 = DataStringReader.readByteString(is);
                accountInfo.msg2 = DataStringReader.readByteString(is);
            }
            is.close();
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
        return accountInfo;
    }



}
