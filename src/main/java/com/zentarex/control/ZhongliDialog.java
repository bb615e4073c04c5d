package com.zentarex.control;

public class ZhongliDialog {
}
