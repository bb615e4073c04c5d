package com.valrovo.expert.listener;

public interface OnShendanClickListener {
}
