package com.zentarex.control;

public class OptionPickerDialog {
}
