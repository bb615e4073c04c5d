package com.zentarex.widget;

public class AlertHelper {
}
