package com.zentarex.widget;

public class NumberInputHelper {
}
