package com.zentarex.widget;

public class MatchAdapter {
}
