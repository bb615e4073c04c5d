package com.zentarex.widget;

public class ResizeLayout {
}
