package com.zentarex.widget;

public class MatchRowView {
}
