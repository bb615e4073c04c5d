/*
 * One row of SpecialistNumbersOut: the expert's nick and plain names, the order id and the lottery
 * class code, read by Gson from upper-case JSON keys through @SerializedName. Keys are
 * case-sensitive, so a lower-case key leaves the getter returning null.
 */
package com.pridavio.expert.recommend.app.model;

import com.google.gson.annotations.SerializedName;

public class SpecialistNumbers {
    @SerializedName("EXPERTS_NICK_NAME")
    private String eXPERTS_NICK_NAME;
    @SerializedName("EXPERTS_NAME")
    private String eXPERTS_NAME;
    @SerializedName("ER_AGINT_ORDER_ID")
    private String eR_AGINT_ORDER_ID;
    @SerializedName("LOTTEY_CLASS_CODE")
    private String lOTTEY_CLASS_CODE;

    public String getEXPERTS_NICK_NAME() {
        return eXPERTS_NICK_NAME;
    }

    public String getEXPERTS_NAME() {
        return eXPERTS_NAME;
    }

    public String getER_AGINT_ORDER_ID() {
        return eR_AGINT_ORDER_ID;
    }

    public String getLOTTEY_CLASS_CODE() {
        return lOTTEY_CLASS_CODE;
    }
}
