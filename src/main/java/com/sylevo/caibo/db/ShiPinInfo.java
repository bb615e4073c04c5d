package com.sylevo.caibo.db;

/**
 * A video programme of the day; an entry made with just a date stands for a day without one.
 */
public class ShiPinInfo {
    public String date;
    public String time;
    public String content;
    public String url_a;
    public int islive;

    public ShiPinInfo() {
    }

    public ShiPinInfo(String date) {
        this.date = date;
    }
}
