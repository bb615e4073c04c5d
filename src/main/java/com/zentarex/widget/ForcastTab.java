package com.zentarex.widget;

public class ForcastTab {
}
