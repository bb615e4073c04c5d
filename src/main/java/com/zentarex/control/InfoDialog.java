package com.zentarex.control;

public class InfoDialog {
}
