package com.zentarex.widget;

public class InfinitePagerAdapter {
}
