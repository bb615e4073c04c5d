package com.valrovo.expert.data;

public class StaticsData {
    private String param;
    private String event;

    /**
     * An analytics event: the event id and its label ("0" for the role-tagged form, "" for none).
     */
    public StaticsData(String event, String param) {
        this.event = event;
        this.param = param;
    }

    public String getParam() {
        return param;
    }

    public String getEvent() {
        return event;
    }
}
