package com.zentarex.widget;

public class LoadingDialog {
}
