package com.sylevo.protocol.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One winner of the raffle list: when, who and what prize.
 */
public class WinItem {
    private String winTime;
    private String prizeText;
    private String winnerName;

    public String getWinTime() {
        return winTime;
    }

    public String getPrizeText() {
        return prizeText;
    }

    public String getWinnerName() {
        return winnerName;
    }

    /**
     * The time ("yyyy-MM-dd HH:mm:ss" as the server sends it) written with the given pattern;
     * a time that does not parse is given back unchanged.
     */
    public String gettime(String pattern, String time) {
        if (time == null) {
            return "";
        }
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
            return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
        } catch (ParseException e) {
            return time;
        }
    }
}
