/*
 * Parses the reply for id 2586 into a result code and, on success, a callback string; other ids or
 * a failed read return null.
 */
package com.sylevo.cp365.caipiaodata;

import app.common.text.DataStringReader;

import java.io.DataInputStream;

/**
 * 银联无卡支付下单
 *
 */
public class UnionPayNoCard {

    private static final String TAG = "AccountSkimInfo";

    public int code;// 返回代码

    public String callback;

    public static UnionPayNoCard parse(DataInputStream dis, short id) {
        if (dis == null) {
            return null;
        }

        if (id != 2586) {
            return null;
        }

        UnionPayNoCard unionNoCard = null;
        try {

            unionNoCard = new UnionPayNoCard();

            // The first string is consumed and dropped so the code byte lines up.
            DataStringReader.readByteString(dis);

            unionNoCard.code = dis.readByte();

            // Only code 0 carries a callback; for other codes, callback stays null.
            if (unionNoCard.code == 0) {
                unionNoCard.callback = DataStringReader.readIntString(dis);
            }

            dis.close();

        } catch (Exception e) {
            e.printStackTrace();
            unionNoCard = null;
        }

        return unionNoCard;
    }
}
