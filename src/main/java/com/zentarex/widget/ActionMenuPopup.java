package com.zentarex.widget;

public class ActionMenuPopup {
}
