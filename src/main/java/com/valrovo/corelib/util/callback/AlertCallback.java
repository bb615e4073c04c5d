package com.valrovo.corelib.util.callback;

public class AlertCallback {
}
