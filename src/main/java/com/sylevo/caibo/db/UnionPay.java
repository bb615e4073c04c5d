/*
 * Reads a bank-card binding result from a binary response stream into a UnionPay object and closes
 * the stream. For message id 2552 it skips one leading string and reads a status byte, and only
 * when that byte is 1 does it read seven strings in fixed order into the card fields; any other id
 * yields an object with all fields unset.
 */
package com.sylevo.caibo.db;

import java.io.DataInputStream;

import app.common.text.DataStringReader;

public class UnionPay {

    private static final String TAG = "UnionPay";

    public String username;
    public String bankid;// 银行卡号
    public String wherebank;// 银行开户地址

    public String phonenum;// 信用卡手机号

    public String kaihuren;
    public String kaihurenid;
    public String bankname;// 银行名称
    public byte ifsucceed;// 1 表示成功，后续字段有效

    /**
     * Returns null for a null stream or when any read fails. The field reads must follow the order
     * in which the sender writes them.
     */
    public static UnionPay parse(DataInputStream input, short id) {
        if (input == null) {
            return null;
        }
        UnionPay payInfo;
        try {
            payInfo = new UnionPay();
            if (id == 2552) {
                DataStringReader.readByteString(input);
                payInfo.ifsucceed = input.readByte();
                if (payInfo.ifsucceed == 1) {
                    payInfo.username = DataStringReader.readByteString(input);
                    payInfo.bankid = DataStringReader.readByteString(input);
                    payInfo.wherebank = DataStringReader.readByteString(input);
                    payInfo.phonenum = DataStringReader.readByteString(input);
                    payInfo.kaihuren = DataStringReader.readByteString(input);
                    payInfo.kaihurenid = DataStringReader.readByteString(input);
                    payInfo.bankname = DataStringReader.readByteString(input);
                }

            }
            // Closed here on success; on an exception it is closed in the catch.
            input.close();

        } catch (Exception e) {
            e.printStackTrace();
            try {
                input.close();
            } catch (Exception ignored) {
            }
            return null;
        }

        return payInfo;

    }

}
