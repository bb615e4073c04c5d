package com.sylevo.caibo.model;

/**
 * A legend line under a league table: a colour and what it marks.
 */
public class RemarkItem {
    public String color;
    public String text;
}
