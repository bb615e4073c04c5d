package com.sylevo.caibo.db;

/**
 * One winner of the day: nickname, bonus and flag count.
 */
public class WinnerCup {
    public String date;
    public String nickName;
    public String bonusAmount;
    public String flagNum;
}
