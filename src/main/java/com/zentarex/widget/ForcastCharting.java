package com.zentarex.widget;

public class ForcastCharting {
}
