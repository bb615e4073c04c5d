package com.zentarex.control;

public class HongbaoDialog {
}
