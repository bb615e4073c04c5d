package com.zentarex.common.util;

public class Utils {
}
