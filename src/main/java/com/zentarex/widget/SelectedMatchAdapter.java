package com.zentarex.widget;

public class SelectedMatchAdapter {
}
