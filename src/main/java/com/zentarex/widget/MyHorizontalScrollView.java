package com.zentarex.widget;

public class MyHorizontalScrollView {
}
