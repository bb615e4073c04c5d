package com.valrovo.expert.event;

/**
 * Asks the attention list to hide (e.g. after the user switched the feature off). Carries nothing.
 */
public class AttentionHideEvent {
}
