package com.valrovo.corelib.util.dialog;

public interface ConfirmListener {
}
