/*
 * Flat record of four strings. isOwner is a String, not a boolean, so callers must compare its
 * text rather than test it.
 */
package com.valrovo.corelib.http.bean;

public class AllianceMsgBean {
    private String isOwner;
    private String tagurl;
    private String expertsName;
    private String id;

    public String getIsOwner() {
        return isOwner;
    }

    public String getTagurl() {
        return tagurl;
    }

    public String getExpertsName() {
        return expertsName;
    }

    public String getId() {
        return id;
    }
}
