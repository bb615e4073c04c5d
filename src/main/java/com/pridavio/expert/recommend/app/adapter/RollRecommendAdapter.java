package com.pridavio.expert.recommend.app.adapter;

public class RollRecommendAdapter {
}
