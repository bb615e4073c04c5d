package com.sylevo.net.model;

/**
 * The detail of a horse race bet project.
 */
public class ProjectDetail {
    public String playWay;
    public String betWay;
    public String multiple;
    public String betCount;
    public String money;
    public String points;
    public String time;
    public String winPoints;
    public String drawNumbers;
    public String ticketState;
    public String betContent;
}
