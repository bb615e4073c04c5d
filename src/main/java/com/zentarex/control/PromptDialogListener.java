package com.zentarex.control;

public interface PromptDialogListener {
}
