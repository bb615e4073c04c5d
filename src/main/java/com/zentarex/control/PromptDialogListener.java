package com.zentarex.control;

/**
 * Answer of a prompt button: which is 0 for confirm and -1 for cancel; true closes the dialog.
 */
public interface PromptDialogListener {
    boolean onResult(int which, Object... params);
}
