/*
 * Serializable holder for the outer JSON of a temp custom message, whose data field carries nested
 * JSON text.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class CustomTempMessage implements Serializable{
    public String businessID = "hd_custom_temp";
    public String data= "";
    public String subTypeId = "";
    public  int version = 0;
    public static final int CUSTOM_EXPERT_ACTION_ID = 7;
}
