package com.zentarex.widget;

public class WithNewIconButton {
}
