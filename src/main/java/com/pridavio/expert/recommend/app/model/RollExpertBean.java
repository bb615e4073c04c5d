package com.pridavio.expert.recommend.app.model;

public class RollExpertBean {

    public static class ResultBean {

        public static class RollExpertInfo {

        }
    }
}
