package com.zentarex.widget;

public class TipPopup {
}
