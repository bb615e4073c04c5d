/*
 * Holds a league-table row all as strings; rank, points and counts need parsing before any
 * arithmetic.
 */
package com.sylevo.caibo.model;

/**
 * One row of a league table.
 */
public class StandingItem {
    public String rank;
    public String teamId;
    public String teamName;
    public String played;
    public String win;
    public String draw;
    public String lose;
    public String winRatio;
    public String points;
    public String color;
}
