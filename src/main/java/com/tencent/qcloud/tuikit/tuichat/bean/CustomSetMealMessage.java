/*
 * Serializable holder for the outer JSON of a set-meal custom message, whose data field carries
 * nested JSON text.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class CustomSetMealMessage implements Serializable{
    public String businessID = "hd_custom_msg";
    public String data= "";
    public String subTypeId = "";
    public  int version = 0;
    public static final int CUSTOM_SET_MEAL_ACTION_ID = 4;
}
