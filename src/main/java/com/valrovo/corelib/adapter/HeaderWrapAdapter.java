package com.valrovo.corelib.adapter;

public class HeaderWrapAdapter {
}
