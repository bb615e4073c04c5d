package com.sylevo.caibo.model;

/**
 * One change of a company's odds and when it happened.
 */
public class OddsChange {
    public String time;
    public String win;
    public String draw;
    public String lost;
}
