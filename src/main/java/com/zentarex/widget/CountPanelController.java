package com.zentarex.widget;

public class CountPanelController {
}
