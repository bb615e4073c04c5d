package com.zentarex.control;

public class LotteryPickerItem {
}
