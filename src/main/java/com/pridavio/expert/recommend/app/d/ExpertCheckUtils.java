package com.pridavio.expert.recommend.app.d;

public class ExpertCheckUtils {
}
