package com.valrovo.expert.event;

/**
 * Posted when the user's followed experts changed, so attention lists reload. Carries nothing.
 */
public class AttentionChangedEvent {
}
