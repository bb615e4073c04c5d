package com.zentarex.common;

public class RandomNumbers {
}
