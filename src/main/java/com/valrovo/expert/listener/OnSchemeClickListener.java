package com.valrovo.expert.listener;

public interface OnSchemeClickListener {
}
