package com.zentarex.control;

public class OptionSelectDialog {
}
