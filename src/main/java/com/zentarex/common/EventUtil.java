package com.zentarex.common;

public class EventUtil {
}
