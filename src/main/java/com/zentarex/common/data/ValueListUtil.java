package com.zentarex.common.data;

public class ValueListUtil {
}
