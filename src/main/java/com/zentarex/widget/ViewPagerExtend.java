package com.zentarex.widget;

public class ViewPagerExtend {
}
