package com.zentarex.common;

public class TextSpanUtil {
}
