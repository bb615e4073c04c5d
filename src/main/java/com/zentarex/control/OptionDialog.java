package com.zentarex.control;

public class OptionDialog {
}
