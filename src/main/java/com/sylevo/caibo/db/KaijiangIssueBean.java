/*
 * Pairs an issue with its firstDate text, each with a plain getter and setter that put no checks
 * on the values.
 */
package com.sylevo.caibo.db;

public class KaijiangIssueBean {
    private String firstDate;
    private String issue;

    public String getFirstDate() {
        return firstDate;
    }

    public void setFirstDate(String firstDate) {
        this.firstDate = firstDate;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }
}
