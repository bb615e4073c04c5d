package com.zentarex.widget;

public class OptionWidget {
}
