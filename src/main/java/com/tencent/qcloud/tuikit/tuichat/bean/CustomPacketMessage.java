/*
 * Serializable holder for the outer JSON of a packet custom message, whose data field carries
 * nested JSON text.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class CustomPacketMessage implements Serializable{
    public String businessID = "hd_custom_packet";
    public String data= "";
    public String subTypeId = "";
    public  int version = 0;
    public static final int CUSTOM_PACKET_ACTION_ID = 6;
}
