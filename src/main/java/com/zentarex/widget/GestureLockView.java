package com.zentarex.widget;

public class GestureLockView {
}
