package com.zentarex.widget;

public class ComboBetView {
}
