package com.pridavio.expert.recommend.app.event;

public class ExpertLoginEvent {
}
