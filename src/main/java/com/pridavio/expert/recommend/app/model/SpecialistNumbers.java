package com.pridavio.expert.recommend.app.model;

public class SpecialistNumbers {
    private String eXPERTS_NICK_NAME;
    private String eXPERTS_NAME;
    private String eR_AGINT_ORDER_ID;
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
