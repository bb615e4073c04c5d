package com.zentarex.control;

public class ResultDialog {
}
