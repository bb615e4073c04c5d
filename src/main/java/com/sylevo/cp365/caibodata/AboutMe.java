/*
 * Holds two strings, sid and version, each with a getter and setter and no other logic.
 */
package com.sylevo.cp365.caibodata;

public class AboutMe {
    private String sid;
    private String version;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
