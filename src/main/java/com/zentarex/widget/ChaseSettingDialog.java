package com.zentarex.widget;

public class ChaseSettingDialog {
}
