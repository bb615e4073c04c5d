package com.sylevo.caibo.model;

import java.util.ArrayList;

/**
 * The odds page of a match: the match heading and the European, Asian and over-under odds.
 */
public class PeilvData {
    public String leagueName;
    public String round;
    public String matchTitle;
    public String startTime;
    public String matchStatus;
    public String matchScore;
    public String hostInfo;
    public String guestInfo;
    public String initialOdds1;
    public String initialOdds2;
    public ArrayList<OddsCompany> europeOdds;
    public ArrayList<OddsCompany> asiaOdds;
    public ArrayList<OddsCompany> bigSmallOdds;
}
