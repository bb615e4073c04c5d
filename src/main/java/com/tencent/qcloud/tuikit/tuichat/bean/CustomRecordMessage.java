/*
 * Serializable holder for the outer JSON of a record custom message, whose data field carries
 * nested JSON text.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class CustomRecordMessage implements Serializable{
    public String businessID = "hd_custom_record";
    public String data= "";
    public String subTypeId = "";
    public  int version = 0;
    public static final int CUSTOM_RECORD_ACTION_ID = 8;
}
