package com.zentarex.widget;

public class WithNewIconRadioButton {
}
