package com.zentarex.control;

public class NoticeDialog {
}
