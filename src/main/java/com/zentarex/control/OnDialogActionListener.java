package com.zentarex.control;

public interface OnDialogActionListener {
}
