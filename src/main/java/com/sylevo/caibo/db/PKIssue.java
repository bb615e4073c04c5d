/*
 * Holds a football PK issue code and its status, both parsed from JSON.
 */
package com.sylevo.caibo.db;

import json.JsonObject2;

/**
 * 竞彩足球PK赛期
 *
 */
public class PKIssue {

    public String issue;// 竞彩足球期次
    public String status;//当前动态期次是否开始接受投注
    /**
     * Page counter that starts at 0; the parse methods do not touch it.
     */
    public int mPageNum = 0;
    public int pkListType;//列表类型
    
    /**
     * Missing keys set the fields to null. value must be non-null whenever object is non-null.
     */
    public static void parsePKIssue(JsonObject2 value , PKIssue object) {
        if (object != null) {
            object.issue = value.optString("issue", null);
            object.status = value.optString("status", null);
        }
    }

    public static PKIssue parsePKIssue(JsonObject2 value) {
        PKIssue object = new PKIssue();
        parsePKIssue(value, object);
        return object;
    }
    
    

}
