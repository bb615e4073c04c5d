package com.zentarex.control;

public class PrizeDialog {
}
