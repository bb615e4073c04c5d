package com.pridavio.expert.recommend.app.event;

/**
 * Posted once an expert user has been stored after logging in.
 */
public class ExpertLoginEvent {
}
