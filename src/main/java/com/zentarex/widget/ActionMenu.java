package com.zentarex.widget;

public class ActionMenu {
}
