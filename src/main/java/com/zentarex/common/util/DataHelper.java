package com.zentarex.common.util;

public class DataHelper {
}
