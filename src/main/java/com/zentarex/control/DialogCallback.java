package com.zentarex.control;

public interface DialogCallback {
}
