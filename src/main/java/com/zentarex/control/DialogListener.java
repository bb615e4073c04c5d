package com.zentarex.control;

public interface DialogListener {
}
