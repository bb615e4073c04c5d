package com.zentarex.widget;

public class InputPanel {
}
