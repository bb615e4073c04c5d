package com.zentarex.control;

public class CustomHScrollView {
}
