package com.zentarex.control;

public class SingleChoiceView {
}
