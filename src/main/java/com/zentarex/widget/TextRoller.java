package com.zentarex.widget;

public class TextRoller {
}
