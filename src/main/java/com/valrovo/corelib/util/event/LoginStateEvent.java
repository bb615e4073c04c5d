package com.valrovo.corelib.util.event;

public class LoginStateEvent {
}
