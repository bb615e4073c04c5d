package com.zentarex.common;

public class EventCodeHelper {
}
