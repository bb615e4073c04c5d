package com.zentarex.control;

public interface PickerListener {
}
