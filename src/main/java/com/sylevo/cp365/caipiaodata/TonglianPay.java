/*
 * Reads system time, user name, money, order id and pay data for ids 2661 or 2662; the stream is
 * not closed here.
 */
package com.sylevo.cp365.caipiaodata;

import app.common.text.DataStringReader;
import log.Logger;

import java.io.DataInputStream;

public class TonglianPay {

    public static final String TAG = Logger.tagFor(TonglianPay.class);
    public String systemTime;
    public String userName;
    public String money;
    public String orderId;
    public String payData;

    public static TonglianPay parse(DataInputStream dis, short id) {
        if (dis == null) {
            return null;
        }

        TonglianPay tonglianPay = new TonglianPay();
        // Any other id returns an object with all fields null.
        if ((id == 2661 || id == 2662)) {
            try {
                tonglianPay.systemTime = DataStringReader.readByteString(dis);

                tonglianPay.userName = DataStringReader.readByteString(dis);

                tonglianPay.money = DataStringReader.readByteString(
                        dis);

                tonglianPay.orderId = DataStringReader.readByteString(
                        dis);

                tonglianPay.payData = DataStringReader.readIntString(dis);

            } catch (Exception e) {
                // An exception is only printed, so fields read before it keep their values and the
                // rest stay null.
                e.printStackTrace();
            }
        }
        return tonglianPay;
    }
}
