package com.valrovo.corelib.customview;

public class OnViewClickListener {
}
