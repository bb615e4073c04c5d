package com.zentarex.control;

public class OptionGroup {
}
