package com.zentarex.control;

public class LotteryPicker {
}
