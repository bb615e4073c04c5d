/*
 * Serializable holder for the outer JSON of a share-group custom message, whose data field carries
 * nested JSON text.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class CustomShareGroupMessage implements Serializable{
    public String businessID = "hd_custom_share_group";
    public String data= "";
    public String subTypeId = "";
    public  int version = 0;
    public static final int CUSTOM_SHARE_GROUP_ACTION_ID = 5;
}
