/*
 * Decodes the wallet reply from a binary stream into public string fields. Callers use only the
 * static parse method; it reads a system time and a status byte, and reads the balance fields only
 * when that status is 0. It closes the stream it is given.
 */
package com.sylevo.caibo.db;

import java.io.DataInputStream;

import app.common.text.DataStringReader;

/**
 * 我的钱包返回值
 */
public class NewAccountSkimInfo {
    /**
     * Tag string; it is not used by the shown code.
     */
    private static final String TAG = "AccountSkimInfo";

    public String mSystemTime;
    public byte dataStatus;

    public String accountBalance;
    public String cash;
    public String reward;
    public String withdrawCash;
    public String freezeCash;

    public String isBuy;

    /**
     * Returns null for a null stream or on any read failure. For any message type other than 2423
     * it returns an object with every field left unset.
     */
    public static NewAccountSkimInfo parse(DataInputStream in, short messageType) {
        NewAccountSkimInfo ret = null;
        if (in == null) {
            return null;
        }
        try {
            ret = new NewAccountSkimInfo();

            if (messageType == (short) 2423) {
                ret.mSystemTime = DataStringReader.readByteString(in);
                ret.dataStatus = in.readByte();

                // Any nonzero status leaves all six amount fields null.
                if (ret.dataStatus == 0) {
                    //这里顺序不能变
                    ret.accountBalance = DataStringReader.readByteString(in);
                    ret.cash = DataStringReader.readByteString(in);
                    ret.reward = DataStringReader.readByteString(in);
                    ret.withdrawCash = DataStringReader.readByteString(in);
                    ret.freezeCash = DataStringReader.readByteString(in);
                    ret.isBuy = DataStringReader.readByteString(in);
                }
            }
            // Closes the caller's stream, so the caller must not read from it afterwards.
            in.close();
        } catch (Exception e) {
            ret = null;
            e.printStackTrace();
        }
        return ret;
    }

}
