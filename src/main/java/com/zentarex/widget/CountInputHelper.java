package com.zentarex.widget;

public class CountInputHelper {
}
