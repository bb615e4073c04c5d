package com.zentarex.widget;

public interface ActionMenuListener {
}
