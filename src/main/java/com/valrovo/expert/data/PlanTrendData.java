package com.valrovo.expert.data;

public class PlanTrendData {
    private String hIT_STATUS;

    public String getHIT_STATUS() {
        return hIT_STATUS;
    }

    public void setHIT_STATUS(String hIT_STATUS) {
        this.hIT_STATUS = hIT_STATUS;
    }
}
