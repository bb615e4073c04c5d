package com.zentarex.control;

public class ActionMenuDialog {
}
