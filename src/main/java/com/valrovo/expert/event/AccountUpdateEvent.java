package com.valrovo.expert.event;

/**
 * Posted after the stored expert account was refreshed from the server. Carries nothing.
 */
public class AccountUpdateEvent {
}
