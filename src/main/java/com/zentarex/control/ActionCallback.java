package com.zentarex.control;

public interface ActionCallback {
}
