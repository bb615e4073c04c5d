package com.pridavio.expert.recommend.app.b;

public class ExpertHttpRequest {
}
