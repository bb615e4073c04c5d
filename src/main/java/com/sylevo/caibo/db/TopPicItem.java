package com.sylevo.caibo.db;

/**
 * A banner of the lottery hall: its picture, what a tap opens (topic, lottery play or web page)
 * and how long it stays before the next one.
 */
public class TopPicItem {
    public String name;
    public String title;
    public String text;
    public String picurl;
    public String type;
    public String typeid;
    public String flag;
    public String topicid;
    public String lotteryId;
    public String play;
    public String bet;
    public String cc_id;
    public String h5_url;
    public String frequency;
    public String weight;
    public String start_date;
    public String stop_date;
    public boolean iseffect;
}
