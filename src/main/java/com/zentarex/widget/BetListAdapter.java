package com.zentarex.widget;

public class BetListAdapter {
}
