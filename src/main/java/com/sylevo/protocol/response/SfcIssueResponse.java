package com.sylevo.protocol.response;

import com.sylevo.caibo.db.IssueInfo;
import java.util.ArrayList;

/**
 * The issues of Shengfucai and the sale deadline of the current one.
 */
public class SfcIssueResponse {
    private String deadline;

    public String getDeadline() {
        return deadline;
    }

    private ArrayList<IssueInfo> issues = new ArrayList<IssueInfo>();

    public ArrayList<IssueInfo> getIssues() {
        return issues;
    }
}
