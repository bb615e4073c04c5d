package com.zentarex.widget;

public class PopupWidget {
}
