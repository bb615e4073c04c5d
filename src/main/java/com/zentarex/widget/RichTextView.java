package com.zentarex.widget;

public class RichTextView {
}
