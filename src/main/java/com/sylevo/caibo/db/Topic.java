package com.sylevo.caibo.db;

import json.JsonObject2;

/**
 * Holds a discussion topic with its name, id, mention count and favourite flag. parseTopic reads
 * it from JSON, and toJsonString writes the same keys back out so the two can round-trip. toString
 * wraps the name in '#' marks.
 */
public class Topic {
    
    //名称(话题内容)
    public String mName;
    //ID
    public String mID;
    //提及的次数
    public int mCount;
    
    public boolean mIsFav;
    
    public Topic() {
    }
    
    public static Topic parseTopic(JsonObject2 value) {
        Topic t = new Topic();
        parseTopic(value, t);
        return t;
    }

    /**
     * name, id and count_all are required. If one is missing, the exception is printed and the
     * fields after it stay unchanged; for example, without count_all, mCount keeps its old value
     * and mIsFav is not updated.
     */
    public static void parseTopic(JsonObject2 root, Topic topic) {
        
        if (topic == null) {
            return;
        }
        
        try {
            topic.mName = root.getText("name");
            topic.mID = root.getString("id");
            topic.mCount = root.getInt("count_all");
            // Optional: any nonzero isCc value, such as 2, marks the topic as a favourite.
            int i = root.optInt("isCc", 0);
            topic.mIsFav = i != 0 ? true : false;
            
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }

    public String toJsonString(){
        try{
            JsonObject2 writer = new JsonObject2();
            writer.putString("name", mName);
            writer.putString("id", mID);
            writer.putInt("count_all", mCount);
            // Writes the flag as 1 or 0 so parseTopic reads it back unchanged.
            writer.putInt("isCc", mIsFav ? 1 : 0);
            return writer.toString();
        }catch(Exception e){
            e.printStackTrace();
        }
        // Reached only when building the JSON fails.
        return null;
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Wraps the name in hashes, so "abc" gives "#abc#" and a null name gives "#null#".
        sb.append("#").append(mName).append("#");
        return sb.toString();
    }
}
