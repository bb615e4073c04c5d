package com.sylevo.core.response;

import com.sylevo.core.model.HallItem;
import com.sylevo.protocol.base.RequestBean;

import java.io.DataInputStream;
import java.util.ArrayList;

/**
 * The current issue of a lottery, its issue text and the lotteries of the buy hall.
 */
public class IssueResponse {
    public String issue;
    private String issueInfo;
    public ArrayList<HallItem> halls = new ArrayList<HallItem>();

    public String getIssueInfo() {
        return issueInfo;
    }

    /**
     * Reads the answer: the description string, then the fields in order. Null for no answer or
     * one that does not read.
     */
    public static IssueResponse parse(DataInputStream stream, short code) {
        if (stream == null) {
            return null;
        }
        try {
            return RequestBean.read(stream, IssueResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
