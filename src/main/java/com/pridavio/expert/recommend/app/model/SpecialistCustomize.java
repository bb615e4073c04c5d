/*
 * Gson reads only the expert's name from the upper-case EXPERTS_NAME key and ignores any other
 * key.
 */
package com.pridavio.expert.recommend.app.model;

import com.google.gson.annotations.SerializedName;

public class SpecialistCustomize {
    @SerializedName("EXPERTS_NAME")
    private String eXPERTS_NAME;

    public String getEXPERTS_NAME() {
        return eXPERTS_NAME;
    }
}
