package com.zentarex.control;

public class ConfirmDialog {
}
