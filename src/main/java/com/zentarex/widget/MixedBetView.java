package com.zentarex.widget;

public class MixedBetView {
}
