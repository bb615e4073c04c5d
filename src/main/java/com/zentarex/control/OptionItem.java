package com.zentarex.control;

public class OptionItem {
}
