package com.zentarex.widget;

public class IssuePickerDialog {
}
