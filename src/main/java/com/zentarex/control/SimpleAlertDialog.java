package com.zentarex.control;

public class SimpleAlertDialog {
}
