package com.zentarex.common;

public class CombinationUtil {
}
