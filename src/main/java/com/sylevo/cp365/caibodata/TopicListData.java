/*
 * Eleven public string fields with no accessors; callers read and write them directly, and each
 * starts as null.
 */
package com.sylevo.cp365.caibodata;

public class TopicListData {
    public String name;
    public String frequency;
    public String picurl;
    public String typeId;
    public String flag;
    public String h5_url;
    public String lotteryId;
    public String play;
    public String cc_id;
    public String bet;
    public String product_no;
}
