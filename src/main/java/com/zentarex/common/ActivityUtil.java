package com.zentarex.common;

public class ActivityUtil {
}
