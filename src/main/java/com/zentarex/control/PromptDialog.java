package com.zentarex.control;

public class PromptDialog {
}
