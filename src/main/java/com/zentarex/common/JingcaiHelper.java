package com.zentarex.common;

public class JingcaiHelper {
}
