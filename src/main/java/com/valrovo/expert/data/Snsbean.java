package com.valrovo.expert.data;

import com.google.gson.Gson;

/**
 * What the chat profile's self-signature carries: the user's avatar and VIP grade. toString()
 * gives it as JSON, e.g. {"headUrl":"http://…/a.png","grade":"3"}.
 */
public class Snsbean {
    private String headUrl;
    private String grade;

    public Snsbean(String headUrl, String grade) {
        this.headUrl = headUrl;
        this.grade = grade;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getGrade() {
        return grade;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
