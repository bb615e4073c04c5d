package com.sylevo.api.model;

/**
 * One entry of the award (prize) list.
 */
public class AwardItem {
    public String time;
    public String getWay;
    public String prizeInfo;
    public String type;
}
