package com.sylevo.api.model;

import app.common.text.DataStringReader;

import java.io.DataInputStream;

/**
 * Result of a bet or co-buy submission.
 */
public class BetResult {
    public int code;
    public String currentIssue;
    public String planId;
    public String drawTime;
    public String prizeTime;
    public String payState;
    public String orderId;
    public String awardTime;
    public String payType;
    public String openTime;
    public String message;
    public String loginType;
    public String payStatus;
    public String nextIssue;

    /**
     * Reads the answer: the description string, the int code, then the strings in the order of
     * the fields above. The code stays -1 (not a success) when it could not be read; a read error
     * keeps what was read before it.
     */
    public static BetResult parse(DataInputStream dis, short msgType) {
        BetResult result = new BetResult();
        result.code = -1;
        if (dis == null) {
            return result;
        }
        try {
            DataStringReader.readByteString(dis);
            result.code = dis.readInt();
            result.currentIssue = DataStringReader.readByteString(dis);
            result.planId = DataStringReader.readByteString(dis);
            result.drawTime = DataStringReader.readByteString(dis);
            result.prizeTime = DataStringReader.readByteString(dis);
            result.payState = DataStringReader.readByteString(dis);
            result.orderId = DataStringReader.readByteString(dis);
            result.awardTime = DataStringReader.readByteString(dis);
            result.payType = DataStringReader.readByteString(dis);
            result.openTime = DataStringReader.readByteString(dis);
            result.message = DataStringReader.readByteString(dis);
            result.loginType = DataStringReader.readByteString(dis);
            result.payStatus = DataStringReader.readByteString(dis);
            result.nextIssue = DataStringReader.readByteString(dis);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
