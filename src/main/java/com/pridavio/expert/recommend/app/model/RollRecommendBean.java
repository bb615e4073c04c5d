package com.pridavio.expert.recommend.app.model;

public class RollRecommendBean {

    public static class ResultBean {

        public static class MatchesPlayingBean {

        }
    }
}
