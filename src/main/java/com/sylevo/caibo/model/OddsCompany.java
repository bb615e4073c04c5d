package com.sylevo.caibo.model;

import java.util.ArrayList;

/**
 * The odds of one company: first and current, and their changes.
 */
public class OddsCompany {
    public String name;
    public String firstWin;
    public String firstDraw;
    public String firstLost;
    public String win;
    public String draw;
    public String lost;
    public ArrayList<OddsChange> details;
}
