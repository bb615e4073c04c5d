package com.zentarex.common;

public class BetHelper {
}
