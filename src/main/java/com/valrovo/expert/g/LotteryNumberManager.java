package com.valrovo.expert.g;

public class LotteryNumberManager {
}
