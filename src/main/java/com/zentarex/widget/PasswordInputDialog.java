package com.zentarex.widget;

public class PasswordInputDialog {
}
