package com.zentarex.widget;

public interface GestureLockListener {
}
