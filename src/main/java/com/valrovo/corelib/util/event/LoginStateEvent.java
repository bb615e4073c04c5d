package com.valrovo.corelib.util.event;

/**
 * Posted on the EventBus when the user signs in or out.
 */
public class LoginStateEvent {
}
