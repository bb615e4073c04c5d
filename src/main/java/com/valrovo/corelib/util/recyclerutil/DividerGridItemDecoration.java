package com.valrovo.corelib.util.recyclerutil;

public class DividerGridItemDecoration {
}
