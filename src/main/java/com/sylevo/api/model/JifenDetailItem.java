/*
 * Holds one points change as four strings exposed only through getters; nothing in the class sets
 * them.
 */
package com.sylevo.api.model;

/**
 * One entry of the points (jifen) change list.
 */
public class JifenDetailItem {
    private String time;
    private String typeName;
    private String changeType;
    private String score;

    public String getTime() {
        return time;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getChangeType() {
        return changeType;
    }

    public String getScore() {
        return score;
    }
}
