package com.valrovo.expert.ui.dialog;

public class ResultDialogHelper {
}
