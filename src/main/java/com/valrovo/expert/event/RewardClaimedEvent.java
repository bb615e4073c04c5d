package com.valrovo.expert.event;

/**
 * Posted after a sign-in reward was claimed. Carries nothing.
 */
public class RewardClaimedEvent {
}
