package com.zentarex.control;

public class SchemeDialog {
}
