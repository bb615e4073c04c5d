package com.valrovo.expert.event;

public class RewardClaimedEvent {
}
