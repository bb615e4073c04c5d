/*
 * Holds a list, starting empty, of issue entries that each carry one text issue.
 */
package com.sylevo.protocol.response;

import java.util.ArrayList;

public class PKIssueListResponse {

    public ArrayList<Issue> issues = new ArrayList<Issue>();

    public static class Issue {
        public String issue;
    }
}
