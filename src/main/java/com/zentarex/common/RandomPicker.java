package com.zentarex.common;

public class RandomPicker {
}
