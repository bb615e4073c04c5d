package com.zentarex.common;

public class LotteryBallHelper {
}
