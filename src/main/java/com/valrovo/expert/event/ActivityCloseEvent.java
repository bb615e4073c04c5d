package com.valrovo.expert.event;

/**
 * Asks the open plan-detail screens to close. Carries nothing.
 */
public class ActivityCloseEvent {
}
