package com.zentarex.common;

public class BitmapUtils {
}
