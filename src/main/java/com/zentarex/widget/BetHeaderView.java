package com.zentarex.widget;

public class BetHeaderView {
}
