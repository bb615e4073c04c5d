package com.zentarex.common;

public class PlayTypeHelper {
}
