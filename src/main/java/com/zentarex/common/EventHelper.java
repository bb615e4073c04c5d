package com.zentarex.common;

public class EventHelper {
}
