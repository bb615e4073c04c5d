package com.valrovo.expert.data;

public class StaticsData {
    private String param;
    private String event;

    public String getParam() {
        return param;
    }

    public String getEvent() {
        return event;
    }
}
