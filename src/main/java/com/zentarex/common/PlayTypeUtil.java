package com.zentarex.common;

public class PlayTypeUtil {
}
