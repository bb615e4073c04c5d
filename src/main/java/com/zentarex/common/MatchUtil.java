package com.zentarex.common;

public class MatchUtil {
}
