package com.pridavio.expert.recommend.app.event;

/**
 * Posted when the stored expert user is gone.
 */
public class ExpertLogoutEvent {
}
