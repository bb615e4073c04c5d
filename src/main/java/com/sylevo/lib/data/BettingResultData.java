package com.sylevo.lib.data;

import com.sylevo.protocol.base.RequestBean;

import java.io.DataInputStream;

/**
 * The answer of a (follow) bet: the result code and message, what to do next (optType "0" means
 * pay), the project id, the expected draw and payout times, and the next issue when the bet's
 * issue has closed.
 */
public class BettingResultData {
    public int code;
    public String message;
    public String optType;
    public String projectId;
    public String openTime;
    public String backTime;
    public String nextIssue;

    /**
     * Reads the answer: the description string, then the fields in order. Null for no answer or
     * one that does not read.
     */
    public static BettingResultData parse(DataInputStream stream, short code) {
        if (stream == null) {
            return null;
        }
        try {
            return RequestBean.read(stream, BettingResultData.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
