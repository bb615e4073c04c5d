package com.sylevo.cp365.caibodata;

/**
 * Mutable holder for id, name, url and lei, where only name and url have getters. id and lei can
 * be set but not read back through this class.
 */
public class MatchCenter {
    private String id;
    private String name;
    private String url;
    private String lei;

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLei(String lei) {
        this.lei = lei;
    }
}
