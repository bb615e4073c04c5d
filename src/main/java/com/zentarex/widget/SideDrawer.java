package com.zentarex.widget;

public class SideDrawer {
}
