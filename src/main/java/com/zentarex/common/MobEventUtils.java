package com.zentarex.common;

public class MobEventUtils {
}
