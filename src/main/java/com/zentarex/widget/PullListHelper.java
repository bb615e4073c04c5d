package com.zentarex.widget;

public class PullListHelper {
}
