package com.zentarex.control;

public class BetSuccessDialog {
}
