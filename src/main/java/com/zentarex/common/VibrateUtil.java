package com.zentarex.common;

public class VibrateUtil {
}
