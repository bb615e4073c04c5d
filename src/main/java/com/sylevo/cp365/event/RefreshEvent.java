/*
 * Carries refresh details: an int type plus optional id, code, subType and name. Each constructor
 * fills only its own subset and leaves the rest null or 0, so readers must expect missing fields.
 * getOrderId returns the same id field as getId.
 */
package com.sylevo.cp365.event;

public class RefreshEvent {
    private String id;
    private String code;
    private String subType;
    private String name;
    private int type;
    private int state;
    private int from;

    public RefreshEvent() {
    }

    public RefreshEvent(int type) {
        this.type = type;
    }

    public RefreshEvent(int type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Only id is set here; type stays 0 and the other strings stay null.
     */
    public RefreshEvent(String id) {
        this.id = id;
    }

    public RefreshEvent(String id, String code, String subType) {
        this.id = id;
        this.code = code;
        this.subType = subType;
    }

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * state and from are only written here; this class has no getters for them.
     */
    public void setState(int state) {
        this.state = state;
    }

    public void setFrom(int from) {
        this.from = from;
    }
}
