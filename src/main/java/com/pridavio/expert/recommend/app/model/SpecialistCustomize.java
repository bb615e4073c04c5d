package com.pridavio.expert.recommend.app.model;

public class SpecialistCustomize {
    private String eXPERTS_NAME;

    public String getEXPERTS_NAME() {
        return eXPERTS_NAME;
    }
}
