package com.valrovo.corelib.util.decoration;

public class GridDividerDecoration {
}
