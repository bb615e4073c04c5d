/*
 * Serializable holder of one string, read from the HIT_STATUS key through Gson's SerializedName
 * and replaceable through its setter.
 */
package com.valrovo.expert.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlanTrendData implements Serializable {
    @SerializedName("HIT_STATUS")
    private String hIT_STATUS;

    public String getHIT_STATUS() {
        return hIT_STATUS;
    }

    public void setHIT_STATUS(String hIT_STATUS) {
        this.hIT_STATUS = hIT_STATUS;
    }
}
