/*
 * Holds an issue string and a state string, read-only, with no code field.
 */
package com.sylevo.cp365.caibodata;

public class IssueData {
    private String issue;
    private String state;

    public String getIssue() {
        return issue;
    }

    public String getState() {
        return state;
    }
}
