package com.zentarex.control;

public class InfoPopupDialog {
}
