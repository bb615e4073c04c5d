package com.zentarex.widget;

public class SpannableHelper {
}
