/*
 * Gson matches these upper-case fields to the JSON keys by their own names, so no @SerializedName
 * is needed; a missing key leaves its getter returning null.
 */
package com.pridavio.expert.recommend.app.model;

/**
 * One expert found by the expert search.
 */
public class SearchSpecialist {
    private String EXPERTS_NAME;
    private String EXPERTS_NICK_NAME;
    private String EXPERTS_CLASS_CODE;
    private String HEAD_PORTRAIT;
    private String SOURCE;

    public String getEXPERTS_NAME() {
        return EXPERTS_NAME;
    }

    public String getEXPERTS_NICK_NAME() {
        return EXPERTS_NICK_NAME;
    }

    public String getEXPERTS_CLASS_CODE() {
        return EXPERTS_CLASS_CODE;
    }

    public String getHEAD_PORTRAIT() {
        return HEAD_PORTRAIT;
    }

    public String getSOURCE() {
        return SOURCE;
    }
}
